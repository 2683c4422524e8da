/*
 * Hands the reward item of an earned-reward event to a stored l0_2 via i.
 */
package helpers;

import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Posts the earned reward to the stored LiveData; a null LiveData is skipped.
 */
public final class LiveDataCallback implements OnUserEarnedRewardListener {
    public final int variant;
    public final l0_2 liveData;

    public LiveDataCallback(l0_2 liveData, int variant) {
        this.variant = variant;
        this.liveData = liveData;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        na.k_2.r(rewardItem, "it");
        // The null check means a callback built without a target just drops the reward.
        if (this.liveData != null) {
            this.liveData.i(rewardItem);
        }
    }
}
