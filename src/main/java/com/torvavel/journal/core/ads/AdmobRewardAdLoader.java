package com.torvavel.journal.core.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.RewardAdLoadCallback;

import na.k_2;

import app.diary.style.RewardAdCallback;

public final class AdmobRewardAdLoader {
    public RewardedAd rewardedAd;
    public boolean isLoading;
    public String adUnitId;
    public RewardAdCallback rewardCallback;
    public final Context context;

    /**
     * Only the context is set here; the ad, unit id and callback start null.
     */
    public AdmobRewardAdLoader(Context context) {
        k_2.r(context, "context");
        this.context = context;
    }

    /**
     * Requests a rewarded ad unless one is already loading; RewardAdLoadCallback hands the result to
     * rewardCallback. The label names the ad in the debug log.
     */
    public final void loadAdMobRewardAd2(String adUnitId, String label) {
        k_2.r(adUnitId, "adUnitId");
        if (this.isLoading) {
            return;
        }
        this.adUnitId = adUnitId;
        this.isLoading = true;
        RewardedAd.load(this.context, adUnitId, new AdRequest.Builder().build(), new RewardAdLoadCallback(this));
    }
}
