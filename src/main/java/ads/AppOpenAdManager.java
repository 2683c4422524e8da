/*
 * Decides whether an app-open ad may be loaded or shown, and drives both steps for one
 * Application. getAdState runs ordered checks and returns a result, with AdRequestDenied acting as
 * the go-ahead that loadAd and showAd compare against. loadAd stores the config and listeners,
 * refines the go-ahead with loaded-ad, consent and load-count checks, then sets loading and calls
 * AppOpenAd.load. showAd skips calls until shownCount reaches the full-screen ad count, then opens
 * a loading dialog on an AppCompatActivity. ActivityTracker and LifecycleStartObserver feed
 * activity and foreground events back into this object.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.FullScreenAdCallback;
import app.ads2.TaskWrapper;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.hm.admanagerx.AdConfig;

import kotlin.Unit;
import results.AdRequestResult;
import na.Intrinsics;
import naming.AdEventNameBuilder;

public final class AppOpenAdManager {
    public Activity currentActivity;
    public final Application application;
    public AdConfigManager adConfigManager;
    public long sessionCount = 1;
    public final LifecycleStartObserver lifecycleObserver;
    public AppOpenAd appOpenAd;
    public AdConfig adConfig;
    public l0_2 onLoadListener;
    public l0_2 onLoadedListener;
    public l0_2 onShowListener;
    public l0_2 onShowFailedListener;
    public l0_2 onDismissListener;
    public l0_2 onDeniedListener;
    public l0_2 onImpressionListener;
    public l0_2 onCompleteListener;
    public l0_2 onAdClickedListener;
    public long loadTime;
    /**
     * Counts showAd calls skipped before the show threshold; loadAd also compares it with the
     * load-on-count setting.
     */
    public long shownCount;
    public final FullScreenAdCallback timeoutHandler;
    public final String tag = "AppOpenAdX";
    /**
     * Set when showAd opens its loading dialog; while true, showAd completes at once and
     * ActivityTracker stops updating currentActivity on start.
     */
    public boolean adActivityShown = false;
    public Dialog loadingDialog;
    public boolean loading = false;
    /**
     * Registered at most once, the first time an allowed load runs with isAppOpenAdAppLevel1 set.
     */
    private ActivityTracker activityTracker;

    public AppOpenAdManager(Application application) {
        this.application = application;
        this.lifecycleObserver = new LifecycleStartObserver(this);
        this.timeoutHandler = new FullScreenAdCallback(this, 1);
    }

    /**
     * The first matching check wins: offline, premium, ads off, load in progress, session limit,
     * then app-level mode on SplashActivity or SubscriptionActivity. After that, an AdActivity in
     * front is denied, and any other activity or null yields AdRequestDenied. adConfig is read
     * once the network and premium checks pass, so loadAd must have run first.
     */
    public final AdRequestResult getAdState(Activity activity) {
        AdUtilsKt.isPremium(this.application);
        Application context = this.application;

        if (!AdUtilsKt.isNetworkAvailable(context)) {
            return OfflineDenial.INSTANCE;
        }
        if (AdUtilsKt.isPremium(context)) {
            return PremiumDenial.INSTANCE;
        }
        if (!this.adConfig.isAdShow()) {
            return AdsDisabledDenial.INSTANCE;
        }
        if (this.loading) {
            return AdLoadingInProgressResult.INSTANCE;
        }
        // A limit of 0 disables this check; with a limit of 3, sessionCount 3 passes and 4 is
        // denied.
        if (this.sessionCount > this.adConfig.getFullScreenAdSessionCount() && this.adConfig.getFullScreenAdSessionCount() != 0) {
            return AdSessionLimitResult.INSTANCE;
        }
        if (activity != null && this.adConfig.isAppOpenAdAppLevel1()) {
            String className = activity.getClass().getSimpleName();
            if (Intrinsics.areEqual(className, "SplashActivity") || Intrinsics.areEqual(className, "SubscriptionActivity")) {
                return AdsDisabledDenial.INSTANCE;
            }
        }
        if (!(activity instanceof AdActivity)) {
            return AdRequestDenied.INSTANCE;
        }
        return AdsDisabledDenial.INSTANCE;
    }

    public final void loadAd(AdConfigManager adConfigManager, AdConfig adConfig, l0_2 onLoadListener, l0_2 onLoadedListener, l0_2 onFailedListener) {
        String adId;

        // Config and load listeners are stored before the state check, so showAd can later reload
        // with the same values.
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfig;
        this.onLoadListener = onLoadListener;
        this.onLoadedListener = onLoadedListener;

        AdRequestResult adState = getAdState(null);
        // Only the go-ahead is refined. A held ad, consentPending being false, or a positive
        // load-on-count that differs from shownCount each turns it into a denial. With
        // load-on-count 3, shownCount 2 is denied and 3 proceeds.
        if (Intrinsics.areEqual(adState, AdRequestDenied.INSTANCE)) {
            if (this.appOpenAd != null) {
                adState = AdAlreadyLoadedResult.INSTANCE;
            } else if (!AdManager.consentPending) {
                adState = AppInitFailedDenial.INSTANCE;
            } else if (this.adConfig.getFullScreenAdLoadOnCount() > 0 && this.shownCount != this.adConfig.getFullScreenAdLoadOnCount()) {
                // The result carries the full-screen ad count, not shownCount.
                adState = new AdLoadCountLimitResult(this.adConfig.getFullScreenAdCount());
            }
        }

        adState.toString();

        boolean isAllowed = Intrinsics.areEqual(adState, AdRequestDenied.INSTANCE);
        String tag = this.tag;
        AdConfig config = adConfigManager.adConfig;

        if (!isAllowed) {
            // A denied request notifies the failure listener with Unit and logs the reason from
            // the result's toString.
            if (onFailedListener != null) {
                onFailedListener.i(Unit.INSTANCE);
            }
            AdUtilsKt.logError(adConfigManager.name() + '_' + config.getAdType() + " " + adState.toString(), tag);
            return;
        }

        adState.toString();
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");

        adId = AdUtilsKt.resolveAdId(this.application, adConfig.getAdId());
        AdUtilsKt.logError(adConfigManager.name() + '_' + config.getAdType() + " Ad loaded request", tag);
        AdUtilsKt.logAnalyticsEvent(this.application, adConfigManager.name() + '_' + config.getAdType() + "_request");
        AdUtilsKt.logMessage(this.application, adConfigManager.name() + " request send");
        // Set before the load call, so a showAd or loadAd arriving meanwhile is answered with
        // AdLoadingInProgressResult.
        this.loading = true;

        AppOpenAd.load(this.application, adId, build, new AppOpenLoadListener(adId, this, adConfigManager, onLoadListener, onLoadedListener));

        adConfig.toString();
        // While this flag is set, the observer is added on every allowed load and the activity
        // tracker is registered once.
        if (adConfig.isAppOpenAdAppLevel1()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
            if (this.activityTracker == null) {
                this.activityTracker = new ActivityTracker(this);
                this.application.registerActivityLifecycleCallbacks(this.activityTracker);
            }
        }
    }

    public final void showAd(Activity activity, l0_2 onShowListener, l0_2 onShowFailedListener, l0_2 onDismissListener, l0_2 onDeniedListener, l0_2 onImpressionListener, l0_2 onCompleteListener) {
        // Returns without calling any listener while the dialog from an earlier call is still
        // showing.
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        this.onShowListener = onShowListener;
        this.onShowFailedListener = onShowFailedListener;
        this.onDismissListener = onDismissListener;
        this.onDeniedListener = onDeniedListener;
        this.onImpressionListener = onImpressionListener;

        this.onCompleteListener = onCompleteListener;

        // AdRequestDenied means allowed here, as in loadAd. A denial, an ad activity already
        // shown, or isShowBlocked each ends the call through onCompleteListener.
        boolean canShow = Intrinsics.areEqual(this.getAdState(activity), AdRequestDenied.INSTANCE);

        l0_2 callback = onCompleteListener;

        if (!canShow
                || this.adActivityShown
                || AdRequestResult.isShowBlocked(this.application)) {

            Unit unit = Unit.INSTANCE;
            if (callback != null) {
                callback.i(unit);
            }
            return;
        }

        long shownCount = this.shownCount;
        // The first getFullScreenAdCount allowed calls are skipped and counted. With a count of 2,
        // the calls at shownCount 0 and 1 complete without showing, and the third call goes on to
        // show.
        if (shownCount < this.adConfig.getFullScreenAdCount()) {

            AdConfigManager configManager = this.adConfigManager;
            if (configManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                throw null;
            }

            StringBuilder nameBuilder = new StringBuilder();
            AdEventNameBuilder.appendName(
                configManager,
                nameBuilder,
                '_'
            );

            AdUtilsKt.logError(
                nameBuilder
                    .append(configManager.adConfig.getAdType())
                    .append(" Ad show denied: current count is ")
                    .append(this.shownCount)
                    .toString(), "-->"
            );

            // When no ad is held and the count equals the load-on-count value, a reload starts
            // with the stored listeners and no failure listener. loadAd's count check then passes
            // because the two values are equal.
            if (this.appOpenAd == null && this.adConfig.getFullScreenAdLoadOnCount() > 0) {
                if (this.shownCount == this.adConfig.getFullScreenAdLoadOnCount()) {
                    this.loadAd(
                        this.adConfigManager,
                        this.adConfig,
                        this.onLoadListener,
                        this.onLoadedListener,
                        null
                    );
                }
            }

            this.shownCount++;

            if (callback != null) {
                callback.i(Unit.INSTANCE);
            }
            return;
        }

        // Showing needs an activity of type AppCompatActivity. Otherwise the call completes without showing.
        if (activity == null || !(activity instanceof AppCompatActivity)) {
            if (callback != null) {
                callback.i(Unit.INSTANCE);
            }
            return;
        }

        // Set before the dialog appears, so repeated calls and ActivityTracker see an ad in
        // progress.
        this.adActivityShown = true;
        AppCompatActivity fragmentManager = (AppCompatActivity) activity;

        // The dialog gets whether an ad is already held, the configured layout, a TaskWrapper
        // carrying this manager, the activity and the completion callback, and a BooleanCallback
        // around the impression listener.
        Dialog result = AdUtilsKt.showLoadingDialog(
            this.adConfig,
            this.appOpenAd != null,
            fragmentManager,
            this.adConfig.getFullScreenAdLoadingLayout(),
            new TaskWrapper(this, activity, callback, 2),
            new BooleanCallback(onImpressionListener, 0)
        );

        this.loadingDialog = result;
    }
}
