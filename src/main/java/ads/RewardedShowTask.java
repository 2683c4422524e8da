/*
 * Deferred show action for a rewarded ad. When invoked, it shows the loader's current ad in the
 * captured activity with a LiveDataCallback around onShown as the reward listener. With no ad, it
 * sends Unit to onDismissed instead.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.hm.admanagerx.RewardedAdLoaderX;

import helpers.LiveDataCallback;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

public final class RewardedShowTask implements Function0 {
    public final RewardedAdLoaderX loader;
    public final AppCompatActivity activity;
    public final androidx.lifecycle.l0_2 onShown;
    public final androidx.lifecycle.l0_2 onDismissed;

    public RewardedShowTask(RewardedAdLoaderX loader, AppCompatActivity activity, androidx.lifecycle.l0_2 onShown, androidx.lifecycle.l0_2 onDismissed) {
        this.loader = loader;
        this.activity = activity;
        this.onShown = onShown;
        this.onDismissed = onDismissed;
    }

    @Override
    public final Object invoke() {
        LiveDataCallback rewardListener;
        RewardedAdLoaderX this$0 = this.loader;
        na.k_2.r(this$0, "this$0");
        AppCompatActivity activity = this.activity;
        na.k_2.r(activity, "$activity");
        RewardedAd rewardedAd = this$0.rewardedAd;
        kotlin.Unit unit = gd.w_2.a;
        // The ad is read at invocation rather than at construction, so a load that finishes in
        // between is picked up.
        if (rewardedAd != null) {
            rewardListener = new LiveDataCallback(this.onShown, 10);
            rewardedAd.show(activity, rewardListener);
        } else {
            // With no ad, the loader's config must be set or the call throws. Once it is set, Unit
            // goes to onDismissed only if that holder is non-null.
            AdConfigManager adConfigManager = this$0.adConfigManager;
            androidx.lifecycle.l0_2 mutableLiveData2 = null;
            if (adConfigManager != null) {
                adConfigManager.name();
                AdConfigManager adConfigManager2 = this$0.adConfigManager;
                if (adConfigManager2 != null) {
                    adConfigManager2.adConfig.getAdType();
                    androidx.lifecycle.l0_2 mutableLiveData3 = this.onDismissed;
                    if (mutableLiveData3 != null) {
                        mutableLiveData2 = mutableLiveData3;
                    }
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.i(unit);
                    }
                } else {
                    na.k_2.w0("adConfigManager");
                    throw null;
                }
            } else {
                na.k_2.w0("adConfigManager");
                throw null;
            }
        }
        return unit;
    }
}
