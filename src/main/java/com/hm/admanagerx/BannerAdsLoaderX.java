/*
 * Builds a fresh AdView for each load request, keeps it with its state and the caller's listeners,
 * and moves it into whatever container the caller names. loadAd stores the placement config and
 * listeners first, then either reuses a loaded banner or starts a new request whose
 * AdEventListener is handed this object. loadAd sets isLoading and clears impressionRecorded but
 * never sets adLoaded itself, and populateAd waits for it.
 */
package com.hm.admanagerx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import ads.AdConfigManager;
import ads.AdEventListener;
import ads.AdUtilsKt;

/**
 * Loads the banner of one placement into its own AdView and places that view in a container.
 */
public final class BannerAdsLoaderX {
    public final Context context;
    public final String tag = "BannerAdsLoaderX";
    public AdConfigManager mAdConfigManager;
    public AdConfig adConfig;
    public AdView adView;
    public boolean adLoaded;
    public boolean isLoading;
    public boolean impressionRecorded;
    public l0_2 onLoadedListener;
    public l0_2 onFailedListener;
    public l0_2 onImpressionListener;
    public l0_2 onClickedListener;
    private AdAnalyticsTracker tracker;

    public BannerAdsLoaderX(Context context) {
        this.context = context;
    }

    /**
     * Created on first use from the placement's name, so loadAd must have set mAdConfigManager
     * first; the title stays fixed even if a later load uses another placement.
     */
    public final AdAnalyticsTracker getTracker() {
        if (this.tracker == null) {
            this.tracker = new AdAnalyticsTracker(this.mAdConfigManager.name());
        }
        return this.tracker;
    }

    /**
     * onLoadedListener receives the AdView, onFailedListener the failure message. A banner already
     * loaded is placed in frameLayout at once.
     */
    public final void loadAd(AdConfigManager adConfigManager, AdConfig adConfig, FrameLayout frameLayout, l0_2 onLoadedListener, l0_2 onFailedListener, l0_2 onImpressionListener, l0_2 onClickedListener) {
        this.mAdConfigManager = adConfigManager;
        this.adConfig = adConfig;
        this.onLoadedListener = onLoadedListener;
        this.onFailedListener = onFailedListener;
        this.onImpressionListener = onImpressionListener;
        this.onClickedListener = onClickedListener;
        // A loaded banner is reused as is: no new request, analytics event or tracker count, and
        // the listener gets the same AdView.
        if (this.adLoaded && this.adView != null) {
            populateAd(frameLayout);
            if (onLoadedListener != null) {
                onLoadedListener.i(this.adView);
            }
            return;
        }
        // Log and event key is name, underscore, ad type; "HOME" with type 1 would give "HOME_1"
        // and the event "HOME_1_request". The type is read from the manager's own config, not from
        // the adConfig argument.
        String name = adConfigManager.name() + '_' + adConfigManager.adConfig.getAdType();
        String adId = AdUtilsKt.resolveAdId(this.context, adConfig.getAdId());
        AdUtilsKt.logError(name + " Ad loaded request", this.tag);
        AdUtilsKt.logAnalyticsEvent(this.context, name + "_request");
        getTracker().trackAdRequest();
        this.isLoading = true;
        this.impressionRecorded = false;
        AdView view = new AdView(this.context);
        view.setAdUnitId(adId);
        // Falls back to the standard 320x50 banner size when the config gives none.
        view.setAdSize(adConfig.getBannerAdSize() != null ? adConfig.getBannerAdSize() : AdSize.BANNER);
        view.setAdListener(new AdEventListener(this, adConfig, adConfigManager, 0));
        this.adView = view;
        view.loadAd(new AdRequest.Builder().build());
    }

    /** Moves the banner view into frameLayout; nothing happens before a banner has loaded. */
    public final void showBannerAd(FrameLayout frameLayout) {
        populateAd(frameLayout);
    }

    public final void populateAd(FrameLayout frameLayout) {
        AdView view = this.adView;
        if (frameLayout == null || view == null || !this.adLoaded) {
            return;
        }
        // A view can have only one parent; addView would throw IllegalStateException if the banner
        // were still inside an earlier container.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frameLayout.removeAllViews();
        frameLayout.addView(view);
        frameLayout.setVisibility(View.VISIBLE);
    }
}
