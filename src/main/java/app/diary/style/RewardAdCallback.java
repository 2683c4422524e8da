/*
 * Handles a rewarded ad passed to showAd for the unlock dialog. showAd logs the ad to analytics,
 * then checks that the dialog is visible and its loadJob has not completed. In that case the
 * dialog's AdmobRewardAdLoader shows its stored ad, with a fresh AdCallbackAdapter as the
 * full-screen callback. If the loader holds no ad, or an app-open ad is showing, control passes to
 * the loader's rewardCallback, whose onAdUnavailable shows a notice. Every path taken while the
 * dialog is visible ends by clearing the dialog's loading state.
 */
package app.diary.style;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import shared.AnalyticsHelper;

import app.ads.AdCallbackAdapter;
import app.ads.AppOpenAdManager;

import app.journal.support.CommonUtilsKt;

import kotlinx.coroutines.Job;

import com.torvavel.journal.core.ads.AdmobRewardAdLoader;
import com.google.android.gms.ads.rewarded.RewardedAd;

import na.k_2;
import com.torvavel.journal.R;

/**
 * Ties UnlockBackgroundDialog to the reward ad loader. The loader calls back through its
 * rewardCallback field when it cannot show an ad.
 */
public final class RewardAdCallback {
    public final UnlockBackgroundDialog fragment;
    public final Activity activity;

    public RewardAdCallback(UnlockBackgroundDialog fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Shows the ad only when the dialog is visible and loadJob is null or not yet completed
     * returns false.
     */
    public final void showAd(RewardedAd rewardedAd) {
        k_2.r(rewardedAd, "ad");
        AnalyticsHelper.trackAd(rewardedAd, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "RewardAd", "UnlockBackgroundBottomSheet");
        UnlockBackgroundDialog unlockBackgroundDialog = this.fragment;
        // Once the dialog is hidden, the call does nothing: no ad is shown and loading is not
        // cleared.
        if (unlockBackgroundDialog.isVisible()) {
            Job job = unlockBackgroundDialog.loadJob;
            boolean z = false;
            // z is true only for a non-null, completed loadJob. A null job counts as pending, so
            // the ad is still offered. Example: a completed job gives z true, so display is
            // skipped, but loading is still cleared below.
            if (job != null && job.isCompleted()) {
                z = true;
            }
            if (!z) {
                AdmobRewardAdLoader admobRewardAdLoader = unlockBackgroundDialog.admobRewardAdLoader;
                if (admobRewardAdLoader != null) {
                    Activity activity = this.activity;
                    CommonUtilsKt.logDebug("showRewardedAd: rewarded ad: " + admobRewardAdLoader.rewardedAd + " , " + AppOpenAdManager.isShowingAd, "TestAds");
                    RewardedAd loadedAd = admobRewardAdLoader.rewardedAd;
                    Context context = admobRewardAdLoader.context;
                    if (loadedAd != null) {
                        // isShowingAd is a static flag on the app-open ad manager, and a rewarded
                        // ad is not shown while it is set.
                        if (!AppOpenAdManager.isShowingAd) {
                            AdCallbackAdapter adCallbackAdapter = new AdCallbackAdapter(admobRewardAdLoader);
                            RewardedAd adForCallback = admobRewardAdLoader.rewardedAd;
                            k_2.n(adForCallback);
                            adForCallback.setFullScreenContentCallback(adCallbackAdapter);
                            RewardedAd adToShow = admobRewardAdLoader.rewardedAd;
                            k_2.n(adToShow);
                            // The ad shown is the loader's stored rewardedAd, not the rewardedAd
                            // argument, and it is shown over this callback's activity. The
                            // loader's context serves only the debug toasts.
                            adToShow.show(activity, new androidx.fragment.app.e_2(3, admobRewardAdLoader, "rewarded ad"));
                            CommonUtilsKt.showDebugToast(context, "show ".concat("rewarded ad"));
                        } else {
                            CommonUtilsKt.showDebugToast(context, "App open showing, can not show ".concat("rewarded ad"));
                            // The fallback goes through whichever callback the loader holds, which
                            // need not be this instance.
                            RewardAdCallback rewardAdCallback = admobRewardAdLoader.rewardCallback;
                            if (rewardAdCallback != null) {
                                rewardAdCallback.onAdUnavailable();
                            }
                        }
                    } else {
                        CommonUtilsKt.showDebugToast(context, "rewarded ad".concat(" not loaded yet"));
                        RewardAdCallback rewardAdCallback = admobRewardAdLoader.rewardCallback;
                        if (rewardAdCallback != null) {
                            rewardAdCallback.onAdUnavailable();
                        }
                    }
                } else {
                    k_2.w0("admobRewardAdLoader");
                    // A missing loader is a failure: if the call above returns, throw null raises
                    // a NullPointerException.
                    throw null;
                }
            }
            // Reached on every path while the dialog is visible, whether the ad was handed off,
            // refused or skipped.
            unlockBackgroundDialog.setLoadingState(false);
        }
    }

    public final void onAdUnavailable() {
        UnlockBackgroundDialog unlockBackgroundDialog = this.fragment;
        if (unlockBackgroundDialog.isVisible()) {
            FragmentActivity fragmentActivity = unlockBackgroundDialog.getActivity();
            if (fragmentActivity != null) {
                // The text is resolved through the stored activity but shown on the fragment's
                // current activity. The toast is skipped once the fragment is detached.
                String string = this.activity.getString(R.string.reward_ad_unavailable);
                k_2.q(string, "getString(...)");
                CommonUtilsKt.showToast(fragmentActivity, string);
            }
            int initialFlag = UnlockBackgroundDialog.INITIAL_FLAG;
            unlockBackgroundDialog.setLoadingState(false);
        }
    }
}
