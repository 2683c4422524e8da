/*
 * Routes Google Mobile Ads full screen callbacks to one of four ad holders, chosen by kind, so one
 * FullScreenContentCallback subclass serves all of them. Each callback switches on kind, casts
 * target to the matching holder and updates that holder's state: the stored ad reference, its load
 * time, the loading dialog, the showing flags and the show counters. Most branches also build
 * event names from AdEventNameBuilder.appendName plus the ad type, then pass them to AdUtilsKt
 * logging and analytics, the holder's listener and its tracker. Kind 0 works on static fields of
 * app.ads.AppOpenAdManager as well as on the instance, while kind 1 uses ads.AppOpenAdManager, a
 * separate class with per-instance state.
 */
package app.ads;

import android.app.Dialog;

import androidx.lifecycle.l0_2;

import com.torvavel.journal.DiaryApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.InterAdLoaderX;
import com.hm.admanagerx.RewardedAdLoaderX;

import naming.AdEventNameBuilder;
import ads.AdUtilsKt;
import kotlin.Unit;
import logging.LogUtils;
import common.CoroutineUtils;

/**
 * Shared full screen callback; {@code kind} selects the target: 0 app open manager,
 * 1 app open loader, 2 interstitial loader, 3 rewarded loader.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Picks the branch in every callback: 0 and 1 are the two app open holders, 2 is interstitial
     * and 3 is rewarded. The branches cast target without checking, so a kind that does not match
     * target's runtime class throws ClassCastException.
     */
    public final int kind;
    /**
     * The holder whose state the callbacks change: app.ads.AppOpenAdManager for kind 0,
     * ads.AppOpenAdManager for 1, InterAdLoaderX for 2 and RewardedAdLoaderX for 3.
     */
    public final Object target;

    /**
     * Holder comes first and kind second; both fields are final, so an instance stays bound to one
     * holder for its whole life.
     */
    public FullScreenAdCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onAdClicked() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Kind 0 has no case here, so like any unlisted value it only reaches the superclass.
        switch (this.kind) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                ads.AppOpenAdManager appOpenAdLoader = (ads.AppOpenAdManager) target;
                // The log text and the analytics event share one shape: appendName's output, then
                // the ad type, then a suffix. With prefix P and type T this gives "PT Ad clicked"
                // for the log and "PT_clicked" for analytics. Each name needs a fresh
                // StringBuilder because appendName writes into the builder it is given.
                AdEventNameBuilder.appendName(appOpenAdLoader.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(appOpenAdLoader.adConfigManager.adConfig.getAdType()).append(" Ad clicked").toString(), appOpenAdLoader.tag);
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(appOpenAdLoader.adConfigManager, builder, '_');
                AdUtilsKt.logAnalyticsEvent(appOpenAdLoader.application, builder.append(appOpenAdLoader.adConfigManager.adConfig.getAdType()).append("_clicked").toString());
                l0_2 listener = appOpenAdLoader.onAdClickedListener;
                if (listener != null) {
                    listener.i(unit);
                }
                return;
            }
            case 2: {
                // The interstitial and rewarded branches call the superclass first and reach the
                // listener before analytics and logging, which is the reverse of the app open
                // loader's order.
                super.onAdClicked();
                InterAdLoaderX interAdLoaderX = (InterAdLoaderX) target;
                l0_2 listener = interAdLoaderX.onAdClickedListener;
                if (listener != null) {
                    listener.i(unit);
                }
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(interAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logAnalyticsEvent(interAdLoaderX.context, builder.append(interAdLoaderX.adConfigManager.adConfig.getAdType()).append("_clicked").toString());
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(interAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(interAdLoaderX.adConfigManager.adConfig.getAdType()).append(" onAdClicked").toString(), interAdLoaderX.tag);
                // The tracker records the click last, after the listener, analytics and log have
                // run.
                interAdLoaderX.getAdTracker().trackAdClicked();
                return;
            }
            case 3: {
                super.onAdClicked();
                RewardedAdLoaderX rewardedAdLoaderX = (RewardedAdLoaderX) target;
                l0_2 listener = rewardedAdLoaderX.onAdClickedListener;
                if (listener != null) {
                    listener.i(unit);
                }
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(rewardedAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logAnalyticsEvent(rewardedAdLoaderX.context, builder.append(rewardedAdLoaderX.adConfigManager.adConfig.getAdType()).append("_clicked").toString());
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(rewardedAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(rewardedAdLoaderX.adConfigManager.adConfig.getAdType()).append(" onAdClicked").toString(), rewardedAdLoaderX.tag);
                // Same steps as the interstitial branch, applied to the rewarded holder's own
                // listener, context, tag and tracker.
                rewardedAdLoaderX.getAdTracker().trackAdClicked();
                return;
            }
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Clears the static ad reference and the static showing flag, which are shared
                // through AppOpenAdManager, and the instance's loaded flag, all before any reload
                // starts.
                AppOpenAdManager.appOpenAd = null;
                ((AppOpenAdManager) target).isAdLoaded = false;
                AppOpenAdManager.isShowingAd = false;
                // A reload starts only when the consent information allows ad requests. Any
                // exception from the consent lookup or from loadAd is caught and printed, so this
                // callback returns normally.
                try {
                    ConsentManager consentManager = DiaryApplication.googleMobileAdsConsentManager;
                    if (consentManager.consentInformation.canRequestAds()) {
                        ((AppOpenAdManager) target).loadAd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1: {
                ads.AppOpenAdManager appOpenAdLoader = (ads.AppOpenAdManager) target;
                // When isAppOpenAdAppLevel1 is true, the app-wide showing flag is left untouched.
                // The showed branch skips setting it in the same case, so the flag's set and clear
                // stay paired.
                if (!appOpenAdLoader.adConfig.isAppOpenAdAppLevel1()) {
                    CoroutineUtils.setAdShowing(appOpenAdLoader.application, false);
                }
                // Order of steps: reset adActivityShown, log, reach the listener, then dismiss the
                // loading dialog and drop its reference.
                appOpenAdLoader.adActivityShown = false;
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(appOpenAdLoader.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(appOpenAdLoader.adConfigManager.adConfig.getAdType()).append(" Ad dismissed").toString(), appOpenAdLoader.tag);
                l0_2 listener = appOpenAdLoader.onDismissListener;
                if (listener != null) {
                    listener.i(unit);
                }
                Dialog dialog = appOpenAdLoader.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                appOpenAdLoader.loadingDialog = null;
                return;
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                InterAdLoaderX interAdLoaderX = (InterAdLoaderX) target;
                AdEventNameBuilder.appendName(interAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(interAdLoaderX.adConfigManager.adConfig.getAdType()).append(" Ad dismissed").toString(), interAdLoaderX.tag);
                l0_2 listener = interAdLoaderX.onAdDismissedListener;
                if (listener != null) {
                    listener.i(unit);
                }
                Dialog dialog = interAdLoaderX.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                interAdLoaderX.loadingDialog = null;
                // The app-wide showing flag is cleared last, after the listener and the dialog
                // dismissal.
                CoroutineUtils.setAdShowing(interAdLoaderX.context, false);
                return;
            }
            // Serves kind 3 and repeats the interstitial steps on the rewarded holder, clearing
            // the showing flag last.
            default: {
                StringBuilder builder = new StringBuilder();
                RewardedAdLoaderX rewardedAdLoaderX = (RewardedAdLoaderX) target;
                AdEventNameBuilder.appendName(rewardedAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(rewardedAdLoaderX.adConfigManager.adConfig.getAdType()).append(" Ad dismissed").toString(), rewardedAdLoaderX.tag);
                l0_2 listener = rewardedAdLoaderX.onAdDismissedListener;
                if (listener != null) {
                    listener.i(unit);
                }
                Dialog dialog = rewardedAdLoaderX.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                rewardedAdLoaderX.loadingDialog = null;
                CoroutineUtils.setAdShowing(rewardedAdLoaderX.context, false);
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 only clears the static showing flag; the loaded ad and isAdLoaded are
                // kept as they are.
                AppOpenAdManager.isShowingAd = false;
                return;
            case 1: {
                ads.AppOpenAdManager appOpenAdLoader = (ads.AppOpenAdManager) target;
                appOpenAdLoader.adActivityShown = false;
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(appOpenAdLoader.adConfigManager, builder, '_');
                // adError.getMessage() follows the fixed text, so with prefix P and type T the log
                // reads "PT Ad failed to show " followed by the message.
                AdUtilsKt.logError(builder.append(appOpenAdLoader.adConfigManager.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getMessage()).toString(), appOpenAdLoader.tag);
                // The ad that failed is discarded and loadTime is set to 0, so the holder keeps
                // neither. No reload is started from this branch.
                appOpenAdLoader.appOpenAd = null;
                appOpenAdLoader.loadTime = 0L;
                Dialog dialog = appOpenAdLoader.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                appOpenAdLoader.loadingDialog = null;
                return;
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                InterAdLoaderX interAdLoaderX = (InterAdLoaderX) target;
                AdEventNameBuilder.appendName(interAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(interAdLoaderX.adConfigManager.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getMessage()).toString(), interAdLoaderX.tag);
                interAdLoaderX.interstitialAd = null;
                interAdLoaderX.loadTime = 0L;
                // Clears the app-wide showing flag before the dialog is closed. The tracker
                // records the failed show last.
                CoroutineUtils.setAdShowing(interAdLoaderX.context, false);
                Dialog dialog = interAdLoaderX.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                interAdLoaderX.loadingDialog = null;
                interAdLoaderX.getAdTracker().trackAdShowFailed();
                return;
            }
            default: {
                StringBuilder builder = new StringBuilder();
                RewardedAdLoaderX rewardedAdLoaderX = (RewardedAdLoaderX) target;
                AdEventNameBuilder.appendName(rewardedAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(rewardedAdLoaderX.adConfigManager.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getMessage()).toString(), rewardedAdLoaderX.tag);
                // Only the rewarded ad reference is cleared here; the dialog is then dismissed and
                // the failure tracked.
                rewardedAdLoaderX.rewardedAd = null;
                Dialog dialog = rewardedAdLoaderX.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                rewardedAdLoaderX.loadingDialog = null;
                rewardedAdLoaderX.getAdTracker().trackAdShowFailed();
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Kind 0 again has no case and falls to default, which only calls the superclass.
        switch (this.kind) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                ads.AppOpenAdManager appOpenAdLoader = (ads.AppOpenAdManager) target;
                AdEventNameBuilder.appendName(appOpenAdLoader.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(appOpenAdLoader.adConfigManager.adConfig.getAdType()).append(" Ad impression").toString(), appOpenAdLoader.tag);
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(appOpenAdLoader.adConfigManager, builder, '_');
                // With prefix P and type T, the analytics event is "PT_impression".
                AdUtilsKt.logAnalyticsEvent(appOpenAdLoader.application, builder.append(appOpenAdLoader.adConfigManager.adConfig.getAdType()).append("_impression").toString());
                l0_2 listener = appOpenAdLoader.onImpressionListener;
                if (listener != null) {
                    listener.i(unit);
                }
                return;
            }
            case 2: {
                super.onAdImpression();
                InterAdLoaderX interAdLoaderX = (InterAdLoaderX) target;
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(interAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logAnalyticsEvent(interAdLoaderX.context, builder.append(interAdLoaderX.adConfigManager.adConfig.getAdType()).append("_impression").toString());
                // In the interstitial and rewarded branches, the listener runs between the
                // analytics event and the log line.
                l0_2 listener = interAdLoaderX.onAdImpressionListener;
                if (listener != null) {
                    listener.i(unit);
                }
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(interAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(interAdLoaderX.adConfigManager.adConfig.getAdType()).append(" onAdImpression").toString(), interAdLoaderX.tag);
                // The tracker records the impression after logging.
                interAdLoaderX.getAdTracker().trackAdImpression();
                return;
            }
            case 3: {
                super.onAdImpression();
                RewardedAdLoaderX rewardedAdLoaderX = (RewardedAdLoaderX) target;
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(rewardedAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logAnalyticsEvent(rewardedAdLoaderX.context, builder.append(rewardedAdLoaderX.adConfigManager.adConfig.getAdType()).append("_impression").toString());
                l0_2 listener = rewardedAdLoaderX.onAdImpressionListener;
                if (listener != null) {
                    listener.i(unit);
                }
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(rewardedAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(rewardedAdLoaderX.adConfigManager.adConfig.getAdType()).append(" onAdImpression").toString(), rewardedAdLoaderX.tag);
                // The rewarded impression is tracked the same way, as the last step.
                rewardedAdLoaderX.getAdTracker().trackAdImpression();
                return;
            }
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 marks the instance as loaded and sets the static showing flag; the
                // dismissed and failed branches clear that flag again.
                LogUtils.log("PicklockActivityLog onAdShowedFullScreenContent", "TESTING");
                ((AppOpenAdManager) target).isAdLoaded = true;
                AppOpenAdManager.isShowingAd = true;
                return;
            case 1: {
                ads.AppOpenAdManager appOpenAdLoader = (ads.AppOpenAdManager) target;
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(appOpenAdLoader.adConfigManager, builder, '_');
                AdUtilsKt.logAnalyticsEvent(appOpenAdLoader.application, builder.append(appOpenAdLoader.adConfigManager.adConfig.getAdType()).append("_show").toString());
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(appOpenAdLoader.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(appOpenAdLoader.adConfigManager.adConfig.getAdType()).append(" Ad showed").toString(), appOpenAdLoader.tag);
                // The app-wide showing flag is set only for app open ads that are not app level,
                // mirroring the check in the dismissed branch.
                if (!appOpenAdLoader.adConfig.isAppOpenAdAppLevel1()) {
                    CoroutineUtils.setAdShowing(appOpenAdLoader.application, true);
                }
                appOpenAdLoader.adActivityShown = true;
                // The shown ad is consumed: its reference and load time are cleared before the
                // reload below, so this clearing cannot undo whatever that reload stores.
                appOpenAdLoader.appOpenAd = null;
                appOpenAdLoader.loadTime = 0L;
                l0_2 listener = appOpenAdLoader.onShowListener;
                if (listener != null) {
                    listener.i(unit);
                }
                AdConfig adConfig = appOpenAdLoader.adConfig;
                // Reloads when isAdLoadAgain is set, and always for app-level app open ads. The
                // holder's stored load listeners are passed back in, and the last argument is
                // null.
                if (adConfig.isAdLoadAgain() || appOpenAdLoader.adConfig.isAppOpenAdAppLevel1()) {
                    appOpenAdLoader.loadAd(appOpenAdLoader.adConfigManager, appOpenAdLoader.adConfig, appOpenAdLoader.onLoadListener, appOpenAdLoader.onLoadedListener, null);
                }
                // Counts shows only when a session limit is configured. With
                // getFullScreenAdSessionCount() at 3, each show raises sessionCount, e.g. from 0
                // to 1; at 0 the counter stays unchanged.
                if (appOpenAdLoader.adConfig.getFullScreenAdSessionCount() > 0L) {
                    appOpenAdLoader.sessionCount += 1L;
                }
                return;
            }
            case 2: {
                InterAdLoaderX interAdLoaderX = (InterAdLoaderX) target;
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(interAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logAnalyticsEvent(interAdLoaderX.context, builder.append(interAdLoaderX.adConfigManager.adConfig.getAdType()).append("_show").toString());
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(interAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(interAdLoaderX.adConfigManager.adConfig.getAdType()).append(" Ad showed").toString(), interAdLoaderX.tag);
                // As with app open ads, the interstitial is consumed on show: the reference and
                // load time are cleared before the optional reload.
                interAdLoaderX.interstitialAd = null;
                interAdLoaderX.loadTime = 0L;
                // Sets the app-wide showing flag; the dismissed and failed branches for kind 2
                // clear it.
                CoroutineUtils.setAdShowing(interAdLoaderX.context, true);
                l0_2 listener = interAdLoaderX.onAdShowedListener;
                if (listener != null) {
                    listener.i(unit);
                }
                if (interAdLoaderX.adConfig.isAdLoadAgain()) {
                    interAdLoaderX.loadAd(interAdLoaderX.adConfigManager, interAdLoaderX.adConfig, interAdLoaderX.onLoadListener, interAdLoaderX.onLoadedListener, null);
                }
                // fullScreenAdShowCount grows only when a positive session limit exists. With a
                // limit of 2, two shows take it from 0 to 2.
                if (interAdLoaderX.adConfig.getFullScreenAdSessionCount() > 0L) {
                    interAdLoaderX.fullScreenAdShowCount += 1L;
                }
                interAdLoaderX.getAdTracker().trackAdShow();
                // The loading dialog is dismissed only after the show has been tracked.
                Dialog dialog = interAdLoaderX.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                interAdLoaderX.loadingDialog = null;
                return;
            }
            // Serves kind 3: the rewarded ad is consumed, the showing flag is set, an optional
            // reload runs and the show counter grows.
            default: {
                RewardedAdLoaderX rewardedAdLoaderX = (RewardedAdLoaderX) target;
                StringBuilder builder = new StringBuilder();
                AdEventNameBuilder.appendName(rewardedAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logAnalyticsEvent(rewardedAdLoaderX.context, builder.append(rewardedAdLoaderX.adConfigManager.adConfig.getAdType()).append("_show").toString());
                builder = new StringBuilder();
                AdEventNameBuilder.appendName(rewardedAdLoaderX.adConfigManager, builder, '_');
                AdUtilsKt.logError(builder.append(rewardedAdLoaderX.adConfigManager.adConfig.getAdType()).append(" Ad showed").toString(), rewardedAdLoaderX.tag);
                rewardedAdLoaderX.rewardedAd = null;
                rewardedAdLoaderX.loadTime = 0L;
                CoroutineUtils.setAdShowing(rewardedAdLoaderX.context, true);
                l0_2 listener = rewardedAdLoaderX.onAdShowedListener;
                if (listener != null) {
                    listener.i(unit);
                }
                if (rewardedAdLoaderX.adConfig.isAdLoadAgain()) {
                    rewardedAdLoaderX.loadAd(rewardedAdLoaderX.adConfigManager, rewardedAdLoaderX.adConfig, rewardedAdLoaderX.onLoadListener, rewardedAdLoaderX.onLoadedListener, null);
                }
                if (rewardedAdLoaderX.adConfig.getFullScreenAdSessionCount() > 0L) {
                    rewardedAdLoaderX.fullScreenAdShowCount += 1L;
                }
                // The tracker records the show as the final step of the rewarded branch.
                rewardedAdLoaderX.getAdTracker().trackAdShow();
                return;
            }
        }
    }
}
