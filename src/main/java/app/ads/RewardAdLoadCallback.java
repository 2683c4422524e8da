/*
 * Handles the load result of the rewarded ad that unlocks a background. A loaded ad is stored on
 * AdmobRewardAdLoader and shown right away through the loader's RewardAdCallback. A failed load
 * clears the loader's ad. If the unlock dialog is visible, failure also ends the dialog's loading
 * state and may show a toast. Both paths clear isLoading and write a debug log line prefixed by
 * label.
 */
package app.ads;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.journal.core.ads.AdmobRewardAdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.diary.style.RewardAdCallback;
import app.diary.style.UnlockBackgroundDialog;

import app.journal.support.CommonUtilsKt;

import kotlinx.coroutines.Job;

import shared.AnalyticsHelper;
import shared.Checks;
import com.torvavel.journal.R;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    /**
     * Prefix for this callback's debug logs, as in "unlock bg reward ad loaded".
     */
    public final String label = "unlock bg reward ad";
    public final AdmobRewardAdLoader this$0;

    public RewardAdLoadCallback(AdmobRewardAdLoader admobRewardAdLoader) {
        this.this$0 = admobRewardAdLoader;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd ad) {
        Checks.checkNotNullParameter(ad, "ad");
        AdmobRewardAdLoader admobRewardAdLoader = this.this$0;
        String str = admobRewardAdLoader.adUnitId;
        // Tracking is skipped when the loader has no ad unit id.
        if (str != null) {
            AnalyticsHelper.trackAd(ad, str, "RewardAd", "");
        }
        admobRewardAdLoader.isLoading = false;
        admobRewardAdLoader.rewardedAd = ad;
        String message = this.label + " loaded";
        CommonUtilsKt.logDebug(admobRewardAdLoader.context, message);
        RewardAdCallback rewardAdCallback = admobRewardAdLoader.rewardCallback;
        if (rewardAdCallback != null) {
            // Showing starts as soon as the load finishes; with no callback registered, the ad is
            // only stored.
            rewardAdCallback.showAd(ad);
        }
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkNotNullParameter(loadAdError, "loadAdError");
        AdmobRewardAdLoader admobRewardAdLoader = this.this$0;
        admobRewardAdLoader.isLoading = false;
        admobRewardAdLoader.rewardedAd = null;
        RewardAdCallback rewardAdCallback = admobRewardAdLoader.rewardCallback;
        if (rewardAdCallback != null) {
            String message = loadAdError.getMessage();
            Checks.checkNotNullExpressionValue(message, "getMessage(...)");
            UnlockBackgroundDialog dialog = rewardAdCallback.fragment;
            // An invisible dialog gets neither the toast nor the loading reset.
            if (dialog.isVisible()) {
                // A null loadJob counts as pending, so the toast is still shown.
                Job loadJob = dialog.loadJob;
                // Tell the user only while the load is still pending
                if (!(loadJob != null && loadJob.isCompleted())) {
                    FragmentActivity activity = dialog.getActivity();
                    if (activity != null) {
                        // The text comes from the callback's activity but is shown on the dialog's
                        // activity. It is skipped if the dialog is detached.
                        String string = rewardAdCallback.activity.getString(R.string.reward_ad_failed);
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showToast(activity, string);
                    }
                }
                dialog.setLoadingState(false);
            }
        }
        // Logged even when no callback is registered, as "unlock bg reward ad failed: " followed
        // by the error message.
        String message2 = this.label + " failed: " + loadAdError.getMessage();
        CommonUtilsKt.logDebug(admobRewardAdLoader.context, message2);
    }
}
