/*
 * Receives the result of an app-open ad load and records it in AppOpenAdManager. A loaded ad goes
 * into the shared static slot, and its load time goes into the owning manager instance. Both
 * outcomes clear the static isLoadingAd flag.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import shared.AnalyticsHelper;
import shared.Checks;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager this$0;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.this$0 = appOpenAdManager;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd ad) {
        Checks.checkNotNullParameter(ad, "ad");
        AppOpenAdManager.appOpenAd = ad;
        // Load time is wall-clock milliseconds since the epoch. It is kept on the manager
        // instance, while the ad itself is static.
        long time = new Date().getTime();
        AppOpenAdManager appOpenAdManager = this.this$0;
        appOpenAdManager.loadTime = time;
        AppOpenAdManager.isLoadingAd = false;
        Activity currentActivity = appOpenAdManager.currentActivity;
        // The screen name sent to analytics falls back to "" when no activity is current.
        String name = currentActivity != null ? currentActivity.getClass().getName() : "";
        AnalyticsHelper.trackAd(ad, "ca-app-pub-0000000000000000/0000000000", "appOpenAd", name);
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkNotNullParameter(loadAdError, "loadAdError");
        AppOpenAdManager.isLoadingAd = false;
        loadAdError.getMessage();
    }
}
