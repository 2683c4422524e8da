/*
 * Receives the outcome of one app-open ad load and writes it back into the AppOpenAdManager that
 * started it. On success the ad, its load time and the manager's timeoutHandler as full-screen
 * callback are stored, the loading flag is cleared, the ad is tracked and logged, and
 * onLoadedListener gets Unit. On failure the held ad is dropped, the loading flag is cleared and
 * onFailedListener gets the error message. Both paths build their event name from the placement
 * and its built-in ad type.
 */
package ads;

import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.Unit;
import naming.AdEventNameBuilder;
import shared.AnalyticsHelper;

/**
 * Load callback for one AppOpenAdManager request; both outcomes clear the manager's loading flag.
 */
public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final String adUnitId;
    public final AppOpenAdManager manager;
    public final AdConfigManager adConfigManager;
    public final l0_2 onLoadedListener;
    public final l0_2 onFailedListener;

    public AppOpenLoadListener(String adUnitId, AppOpenAdManager manager, AdConfigManager adConfigManager, l0_2 onLoadedListener, l0_2 onFailedListener) {
        this.adUnitId = adUnitId;
        this.manager = manager;
        this.adConfigManager = adConfigManager;
        this.onLoadedListener = onLoadedListener;
        this.onFailedListener = onFailedListener;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        na.k_2.r(ad, "ad");
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = ad;
        // Wall-clock time in epoch milliseconds at which the ad arrived, stored next to the ad
        // itself.
        manager.loadTime = new Date().getTime();
        manager.loading = false;
        ad.setFullScreenContentCallback(manager.timeoutHandler);
        AnalyticsHelper.trackAd(ad, this.adUnitId, "AppOpenAd", "");
        StringBuilder sb = new StringBuilder();
        AdEventNameBuilder.appendName(this.adConfigManager, sb, '_');
        // The name is whatever appendName writes for the placement followed by the built-in ad
        // type, so an app-open placement's name ends in 5; the suffixes _loaded and _failed then
        // name the analytics events.
        String name = sb.append(this.adConfigManager.adConfig.getAdType()).toString();
        AdUtilsKt.logError(name + " Ad loaded", manager.tag);
        AdUtilsKt.logAnalyticsEvent(manager.application, name + "_loaded");
        if (this.onLoadedListener != null) {
            this.onLoadedListener.i(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        na.k_2.r(adError, "adError");
        AppOpenAdManager manager = this.manager;
        // A failed load also drops any ad held from an earlier load, so the manager holds nothing
        // after it.
        manager.appOpenAd = null;
        manager.loading = false;
        StringBuilder sb = new StringBuilder();
        AdEventNameBuilder.appendName(this.adConfigManager, sb, '_');
        String name = sb.append(this.adConfigManager.adConfig.getAdType()).toString();
        AdUtilsKt.logError(name + "_Ad failed " + adError.getMessage(), manager.tag);
        AdUtilsKt.logAnalyticsEvent(manager.application, name + "_failed");
        if (this.onFailedListener != null) {
            this.onFailedListener.i(adError.getMessage());
        }
    }
}
