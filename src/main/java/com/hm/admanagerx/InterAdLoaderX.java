/*
 * Gates, loads and shows one placement's interstitial. getAdState checks premium, network, the
 * config switch and the session show limit, and returns AdRequestDenied as the value meaning no
 * check failed; loadAd and showAd treat only that value as permission. loadAd then refuses while
 * an ad is held or a load runs, and otherwise hands the request to InterstitialAd.load with a
 * listener that is given this object. showAd opens the configured loading dialog and passes the
 * rest to the task object built for it.
 */
package com.hm.admanagerx;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import ads.AdAlreadyLoadedResult;
import ads.AdConfigManager;
import ads.AdLoadingInProgressResult;
import ads.AdRequestDenied;
import ads.AdSessionLimitResult;
import ads.AdUtilsKt;
import ads.AdsDisabledDenial;
import ads.InterstitialLoadListener;
import ads.OfflineDenial;
import ads.PremiumDenial;
import app.ads.FullScreenAdCallback;
import app.ads2.TaskWrapper;
import kotlin.Unit;
import results.AdRequestResult;

/**
 * Loads and shows the interstitial of one placement. Holds at most one loaded ad; a show consumes
 * it and, with isAdLoadAgain, the next load starts at once.
 */
public final class InterAdLoaderX {
    public final Context context;
    public final String tag = "InterAdLoaderX";
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public boolean isLoading;
    public long loadTime;
    public long fullScreenAdShowCount;
    public final FullScreenAdCallback fullScreenContentCallback = new FullScreenAdCallback(this, 2);
    public l0_2 onLoadListener;
    public l0_2 onLoadedListener;
    public l0_2 onAdShowedListener;
    public l0_2 onAdDismissedListener;
    public l0_2 onAdImpressionListener;
    public l0_2 onAdClickedListener;
    private AdAnalyticsTracker adTracker;

    public InterAdLoaderX(Context context) {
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

    public final AdAnalyticsTracker getTracker() {
        return getAdTracker();
    }

    /**
     * The first failing check wins, in this order: premium, offline, disabled, session limit. A
     * limit of 3 with 3 shows so far gives AdSessionLimitResult; a limit of 0 or less never
     * blocks.
     */
    private AdRequestResult getAdState() {
        if (AdUtilsKt.isPremium(this.context)) {
            return PremiumDenial.INSTANCE;
        }
        if (!AdUtilsKt.isNetworkAvailable(this.context)) {
            return OfflineDenial.INSTANCE;
        }
        if (!this.adConfig.isAdShow()) {
            return AdsDisabledDenial.INSTANCE;
        }
        long sessionLimit = this.adConfig.getFullScreenAdSessionCount();
        if (sessionLimit > 0 && this.fullScreenAdShowCount >= sessionLimit) {
            return AdSessionLimitResult.INSTANCE;
        }
        return AdRequestDenied.INSTANCE;
    }

    /**
     * onLoadListener receives the loaded InterstitialAd, onLoadedListener the failure message and
     * onDeniedListener Unit when the request is not sent.
     */
    public final void loadAd(AdConfigManager adConfigManager, AdConfig adConfig, l0_2 onLoadListener, l0_2 onLoadedListener, l0_2 onDeniedListener) {
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfig;
        this.onLoadListener = onLoadListener;
        this.onLoadedListener = onLoadedListener;
        String name = adConfigManager.name() + '_' + adConfigManager.adConfig.getAdType();
        AdRequestResult adState = getAdState();
        // The held-ad and in-flight states only replace the result when no other check failed, and
        // a held ad wins over a running load.
        if (adState == AdRequestDenied.INSTANCE) {
            if (this.interstitialAd != null) {
                adState = AdAlreadyLoadedResult.INSTANCE;
            } else if (this.isLoading) {
                adState = AdLoadingInProgressResult.INSTANCE;
            }
        }
        if (adState != AdRequestDenied.INSTANCE) {
            AdUtilsKt.logError(name + " " + adState, this.tag);
            // A held ad goes back to onLoadListener as if just loaded; a running load answers no
            // one here; every other result reaches onDeniedListener.
            if (adState == AdAlreadyLoadedResult.INSTANCE && onLoadListener != null) {
                onLoadListener.i(this.interstitialAd);
            } else if (adState != AdLoadingInProgressResult.INSTANCE && onDeniedListener != null) {
                onDeniedListener.i(Unit.INSTANCE);
            }
            return;
        }
        String adId = AdUtilsKt.resolveAdId(this.context, adConfig.getAdId());
        AdUtilsKt.logError(name + " Ad loaded request", this.tag);
        AdUtilsKt.logAnalyticsEvent(this.context, name + "_request");
        getAdTracker().trackAdRequest();
        this.isLoading = true;
        InterstitialAd.load(this.context, adId, new AdRequest.Builder().build(), new InterstitialLoadListener(this, adConfigManager, adId, onLoadListener, onLoadedListener));
    }

    /**
     * Shows the held ad after the configured loading dialog. With no ad, or while another
     * full-screen ad is on screen, onDeniedListener receives Unit and nothing is shown.
     */
    public final void showAd(AppCompatActivity activity, l0_2 onAdShowedListener, l0_2 onAdDismissedListener, l0_2 onAdImpressionListener, l0_2 onAdClickedListener, l0_2 onDeniedListener) {
        // While the loading dialog is up, a second call returns without touching listeners or
        // reporting a denial.
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Listeners are stored before the availability check, so even a denied call replaces those
        // of an earlier show.
        this.onAdShowedListener = onAdShowedListener;
        this.onAdDismissedListener = onAdDismissedListener;
        this.onAdImpressionListener = onAdImpressionListener;
        this.onAdClickedListener = onAdClickedListener;
        // Shows only with an ad held, every getAdState check passing, session limit included, and
        // AdRequestResult.isShowBlocked reporting false.
        if (this.interstitialAd == null || getAdState() != AdRequestDenied.INSTANCE || AdRequestResult.isShowBlocked(this.context)) {
            if (onDeniedListener != null) {
                onDeniedListener.i(Unit.INSTANCE);
            }
            return;
        }
        // The dialog is kept so the guard at the top can tell a show is already under way.
        this.loadingDialog = AdUtilsKt.showLoadingDialog(this.adConfig, true, activity, this.adConfig.getFullScreenAdLoadingLayout(), new TaskWrapper(this, activity, onDeniedListener, 3), null);
    }
}
