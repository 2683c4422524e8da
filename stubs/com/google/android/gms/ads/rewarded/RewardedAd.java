// Stand-in for Google Mobile Ads' RewardedAd (no ad network here): load answers with a LoadAdError, show does nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    /**
     * The listener never hears of a reward here; the SDK calls it when the user earns one.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
    }
}
