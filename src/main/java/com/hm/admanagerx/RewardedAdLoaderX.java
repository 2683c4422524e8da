/*
 * Loads one placement's rewarded ad and keeps it in rewardedAd for a later show. loadAd checks
 * premium, network and the config switch first, then hands back a held ad or stays silent during a
 * running load, and only otherwise sends a request whose callback object is given this loader.
 * Unlike the interstitial loader, no session show limit is checked here.
 */
package com.hm.admanagerx;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import ads.AdConfigManager;
import ads.AdUtilsKt;
import ads.AdsDisabledDenial;
import ads.OfflineDenial;
import ads.PremiumDenial;
import ads.RewardedLoadCallback;
import app.ads.FullScreenAdCallback;
import kotlin.Unit;
import results.AdRequestResult;

/**
 * Loads the rewarded ad of one placement and holds it until it is shown.
 */
public final class RewardedAdLoaderX {
    public final Context context;
    public final String tag = "RewardedAdLoaderX";
    public final String logTag = tag;
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    public RewardedAd rewardedAd;
    public Dialog loadingDialog;
    public boolean isLoading;
    public long loadTime;
    public long fullScreenAdShowCount;
    public final FullScreenAdCallback fullScreenContentCallback = new FullScreenAdCallback(this, 3);
    public l0_2 onLoadListener;
    public l0_2 onLoadedListener;
    public l0_2 onAdShowedListener;
    public l0_2 onAdDismissedListener;
    public l0_2 onAdImpressionListener;
    public l0_2 onAdClickedListener;
    private AdAnalyticsTracker adTracker;

    public RewardedAdLoaderX(Context context) {
        this.context = context;
    }

    /**
     * Created on first use from the placement's name, so loadAd must have set adConfigManager
     * before this runs.
     */
    public final AdAnalyticsTracker getAdTracker() {
        if (this.adTracker == null) {
            this.adTracker = new AdAnalyticsTracker(this.adConfigManager.name());
        }
        return this.adTracker;
    }

    public final AdAnalyticsTracker getLoadTracker() {
        return getAdTracker();
    }

    /**
     * onLoadListener receives the loaded RewardedAd, onLoadedListener the failure message and
     * onDeniedListener Unit when the request is not sent. A held ad or a running load sends none.
     */
    public final void loadAd(AdConfigManager adConfigManager, AdConfig adConfig, l0_2 onLoadListener, l0_2 onLoadedListener, l0_2 onDeniedListener) {
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfig;
        this.onLoadListener = onLoadListener;
        this.onLoadedListener = onLoadedListener;
        String name = adConfigManager.name() + '_' + adConfigManager.adConfig.getAdType();
        // The checks stop at the first failure: premium, then offline, then disabled. They run
        // before the held-ad check, so a premium user with an ad still held gets a denial rather
        // than the ad.
        AdRequestResult denial = null;
        if (AdUtilsKt.isPremium(this.context)) {
            denial = PremiumDenial.INSTANCE;
        } else if (!AdUtilsKt.isNetworkAvailable(this.context)) {
            denial = OfflineDenial.INSTANCE;
        } else if (!adConfig.isAdShow()) {
            denial = AdsDisabledDenial.INSTANCE;
        }
        if (denial != null) {
            AdUtilsKt.logError(name + " " + denial, this.logTag);
            if (onDeniedListener != null) {
                onDeniedListener.i(Unit.INSTANCE);
            }
            return;
        }
        if (this.rewardedAd != null) {
            if (onLoadListener != null) {
                onLoadListener.i(this.rewardedAd);
            }
            return;
        }
        // Nothing is reported to this caller; its listeners are now in the fields, though the
        // running request's callback was built with the earlier ones.
        if (this.isLoading) {
            return;
        }
        String adId = AdUtilsKt.resolveAdId(this.context, adConfig.getAdId());
        AdUtilsKt.logError(name + " Ad loaded request", this.logTag);
        AdUtilsKt.logAnalyticsEvent(this.context, name + "_request");
        getAdTracker().trackAdRequest();
        // Set before the request so a call arriving before the callback returns early above.
        this.isLoading = true;
        RewardedAd.load(this.context, adId, new AdRequest.Builder().build(), new RewardedLoadCallback(adId, this, adConfigManager, onLoadListener, onLoadedListener));
    }
}
