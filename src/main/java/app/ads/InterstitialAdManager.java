/*
 * Holds one interstitial ad and coordinates its loading and display. preload launches
 * PrefetchCoroutine with an InterstitialLoadAction, which either requests an ad or hands an
 * existing one to the diary screen. InterstitialLoadCallback fills interstitialAd and clears
 * loading. show attaches an InterstitialContentCallback and launches ShowInterstitialCoroutine.
 * The ad, the loading flag and fragmentRef are shared mutable fields that these helper classes
 * read and write.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.journal.core.utility.PreferenceUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.diary.write.AdConfig2;

import concurrency.DispatcherHolder;
import concurrency.ProcessScope;

import dispatch.IoDispatcher;

import functions.Callback1;

import common.CoroutineUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import shared.AnalyticsHelper;
import shared.Checks;

public final class InterstitialAdManager {
    /**
     * While this is null, InterstitialLoadAction never starts a load.
     */
    public String adUnitId;
    public final Application application;
    /**
     * When set, each loaded ad is also handed to this fragment's ad state holder.
     */
    public AdConfig2 fragmentRef;
    public InterstitialAd interstitialAd;
    /**
     * Guards against a second concurrent load. It is set just before InterstitialAd.load and
     * cleared by either load callback.
     */
    public boolean loading;
    public final PreferenceUtils preferences;

    public InterstitialAdManager(Application application, PreferenceUtils preferenceUtils) {
        this.application = application;
        this.preferences = preferenceUtils;
    }

    public final void preload(Activity activity, String tag) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(tag, "tag");
        InterstitialLoadAction loadAction = new InterstitialLoadAction(this, tag);
        CoroutineDispatcher context = DispatcherHolder.defaultDispatcher;
        // The load runs through PrefetchCoroutine on the main dispatcher. loadAction decides whether
        // to request a new ad or hand off the loaded one.
        CoroutineUtils.launch(AnalyticsHelper.scopeOf(IoDispatcher.dispatcher), null, 0, new PrefetchCoroutine(this, loadAction), 3);
    }

    /**
     * The callback gets FALSE at once when no ad is loaded or an app-open ad is showing. Otherwise
     * the attached InterstitialContentCallback answers later: TRUE on dismissal, FALSE if showing
     * fails.
     */
    public final void show(FragmentActivity activity, String tag, Callback1 callback) {
        boolean z = true;
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The content callback is attached before the app-open check, so it stays on the ad
            // even when this call declines to show it.
            interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, callback, activity, tag));
            if (this.interstitialAd == null || AppOpenAdManager.isShowingAd) {
                z = false;
            }
            if (!z) {
                callback.invoke(Boolean.FALSE);
                return;
            }
            ProcessScope scope = ProcessScope.INSTANCE;
            CoroutineDispatcher context = DispatcherHolder.defaultDispatcher;
            CoroutineUtils.launch(scope, IoDispatcher.dispatcher, 0, new ShowInterstitialCoroutine(this, activity, tag, null), 2);
            return;
        }
        callback.invoke(Boolean.FALSE);
    }
}
