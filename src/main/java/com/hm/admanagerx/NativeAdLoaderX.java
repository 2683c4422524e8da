/*
 * Loads one placement's native ad and binds it into a freshly inflated layout from the config. The
 * container is shared state: loadAd, showNativeAd and populateAd all overwrite frameLayout, and
 * the load callback binds into whichever container was set last, so a screen that changes
 * containers during a load still gets the ad. Once loaded, the ad is kept and bound again on each
 * later request instead of loading anew.
 */
package com.hm.admanagerx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.torvavel.journal.R;

import ads.AdConfigManager;
import ads.AdEventListener;
import ads.AdUtilsKt;
import kotlin.Unit;

/**
 * Loads the native ad of one placement and binds it into the config's native layout inside the
 * last container given.
 */
public final class NativeAdLoaderX {
    public final Context context;
    public final String tag = "NativeAdLoaderX";
    public AdConfigManager mAdConfigManager;
    public AdConfig adConfig;
    public NativeAd nativeAd;
    public FrameLayout frameLayout;
    public boolean isLoading;
    public boolean impressionRecorded;
    public l0_2 onLoadedListener;
    public l0_2 onFailedListener;
    public l0_2 onImpressionListener;
    public l0_2 onClickedListener;
    private AdAnalyticsTracker tracker;

    public NativeAdLoaderX(Context context) {
        this.context = context;
    }

    /**
     * Created on first use from the placement's name, so loadAd must have set mAdConfigManager
     * before this runs.
     */
    public final AdAnalyticsTracker getTracker() {
        if (this.tracker == null) {
            this.tracker = new AdAnalyticsTracker(this.mAdConfigManager.name());
        }
        return this.tracker;
    }

    /**
     * onLoadedListener receives Unit once the ad is bound, onFailedListener the failure message. An
     * ad already held is bound into frameLayout at once.
     */
    public final void loadAd(AdConfigManager adConfigManager, AdConfig adConfig, FrameLayout frameLayout, l0_2 onLoadedListener, l0_2 onFailedListener, l0_2 onImpressionListener, l0_2 onClickedListener) {
        this.mAdConfigManager = adConfigManager;
        this.adConfig = adConfig;
        // Stored before the held-ad and in-flight checks, so a call made during a load still moves
        // where the loaded ad will land.
        this.frameLayout = frameLayout;
        this.onLoadedListener = onLoadedListener;
        this.onFailedListener = onFailedListener;
        this.onImpressionListener = onImpressionListener;
        this.onClickedListener = onClickedListener;
        if (this.nativeAd != null) {
            populateAd(frameLayout);
            if (onLoadedListener != null) {
                onLoadedListener.i(Unit.INSTANCE);
            }
            return;
        }
        // A call during a load sends no second request; its listeners have already replaced the
        // earlier ones, and the callback below reads the fields, so only the latest listeners hear
        // of the load.
        if (this.isLoading) {
            return;
        }
        String name = adConfigManager.name() + '_' + adConfigManager.adConfig.getAdType();
        String adId = AdUtilsKt.resolveAdId(this.context, adConfig.getAdId());
        AdUtilsKt.logError(name + " Ad loaded request", this.tag);
        AdUtilsKt.logAnalyticsEvent(this.context, name + "_request");
        getTracker().trackAdRequest();
        this.isLoading = true;
        this.impressionRecorded = false;
        // The held ad is set and isLoading cleared before binding, so a loadAd made from inside
        // onLoadedListener takes the held-ad branch.
        AdLoader adLoader = new AdLoader.Builder(this.context, adId).forNativeAd(ad -> {
            this.nativeAd = ad;
            this.isLoading = false;
            AdUtilsKt.logError(name + " Ad loaded", this.tag);
            AdUtilsKt.logAnalyticsEvent(this.context, name + "_loaded");
            getTracker().trackAdLoaded();
            populateAd(this.frameLayout);
            if (this.onLoadedListener != null) {
                this.onLoadedListener.i(Unit.INSTANCE);
            }
        }).withAdListener(new AdEventListener(this, adConfig, adConfigManager, 1)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Makes frameLayout the container of this placement and binds the held ad into it; with no ad
     * yet, the ad is bound there when it loads.
     */
    public final void showNativeAd(FrameLayout frameLayout) {
        populateAd(frameLayout);
    }

    /**
     * Stores the container even when no ad is held yet, which is how a container given before
     * loading receives the ad later.
     */
    public final void populateAd(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
        NativeAd ad = this.nativeAd;
        if (frameLayout == null || ad == null) {
            return;
        }
        // Inflated without attaching so the old content can be cleared first; each call builds a
        // new view, so binding the same ad twice starts from a clean layout.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(frameLayout.getContext()).inflate(this.adConfig.getNativeAdLayout(), frameLayout, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        // INVISIBLE keeps the button's space in the layout, while a missing icon uses GONE and
        // frees its space.
        callToAction.setVisibility(ad.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        if (ad.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(ad.getIcon().getDrawable());
        }
        // The asset views are registered before setNativeAd so the SDK can attach its click and
        // impression tracking to them.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setNativeAd(ad);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        frameLayout.setVisibility(View.VISIBLE);
    }
}
