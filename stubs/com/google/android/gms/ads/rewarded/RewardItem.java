// Stand-in for Google Mobile Ads' RewardItem (a rewarded ad's reward): never granted here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
