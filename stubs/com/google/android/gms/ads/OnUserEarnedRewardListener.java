// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: never called, since no rewarded ad is shown here.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
