package com.torvavel.journal.core.ads;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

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
}
