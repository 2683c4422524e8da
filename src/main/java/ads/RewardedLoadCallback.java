/*
 * Load callback for one rewarded-ad request that writes the outcome back into the owning
 * RewardedAdLoaderX and notifies optional observers. On failure it logs, sends an analytics event,
 * clears the loader's ad, closes any loading dialog and records the failure. On success it sends
 * analytics, stores the ad with the loader's full-screen callback attached, notifies onLoaded and
 * records the load. Both paths reset the loader's isLoading flag.
 */
package ads;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.hm.admanagerx.RewardedAdLoaderX;

import shared.AnalyticsHelper;
import naming.AdEventNameBuilder;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdConfigManager adConfigManager;
    public final RewardedAdLoaderX loader;
    public final androidx.lifecycle.l0_2 onLoaded;
    public final androidx.lifecycle.l0_2 onFailed;
    public final String placement;

    public RewardedLoadCallback(String placement, RewardedAdLoaderX loader, AdConfigManager adConfigManager, androidx.lifecycle.l0_2 onLoaded, androidx.lifecycle.l0_2 onFailed) {
        this.placement = placement;
        this.adConfigManager = adConfigManager;
        this.loader = loader;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        na.k_2.r(adError, "adError");
        StringBuilder sb2 = new StringBuilder();
        AdConfigManager adConfigManager = this.adConfigManager;
        // Both strings start with whatever AdEventNameBuilder.appendName writes, followed by the
        // numeric ad type. The log line then adds the SDK's error message, while the analytics
        // event adds _failed.
        AdEventNameBuilder.appendName(adConfigManager, sb2, '_');
        String adLogString = sb2.append(adConfigManager.adConfig.getAdType()).append('_').append(adError.getMessage()).toString();
        RewardedAdLoaderX rewardedAdLoaderX = this.loader;
        AdUtilsKt.logError(adLogString, rewardedAdLoaderX.logTag);
        Context context = rewardedAdLoaderX.context;
        StringBuilder sb3 = new StringBuilder();
        AdConfigManager adConfigManager2 = this.adConfigManager;
        AdEventNameBuilder.appendName(adConfigManager2, sb3, '_');
        AdUtilsKt.logAnalyticsEvent(context, sb3.append(adConfigManager2.adConfig.getAdType()).append("_failed").toString());
        // Any ad held from an earlier load is cleared on failure, so the loader's ad field is null
        // afterwards.
        rewardedAdLoaderX.rewardedAd = null;
        androidx.lifecycle.l0_2 mutableLiveData = this.onFailed;
        if (mutableLiveData != null) {
            mutableLiveData.i(adError.getMessage());
        }
        // Dismissed, and the field then cleared, so the loader keeps no reference to a closed
        // dialog.
        Dialog dialog = rewardedAdLoaderX.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        rewardedAdLoaderX.loadingDialog = null;
        rewardedAdLoaderX.isLoading = false;
        rewardedAdLoaderX.getLoadTracker().trackAdLoadFailed();
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(RewardedAd ad2) {
        na.k_2.r(ad2, "ad");
        // Tracked under the fixed label RewardAd, with an empty string as the last argument.
        AnalyticsHelper.trackAd(ad2, this.placement, "RewardAd", "");
        RewardedAdLoaderX rewardedAdLoaderX = this.loader;
        Context context = rewardedAdLoaderX.context;
        StringBuilder sb2 = new StringBuilder();
        AdConfigManager adConfigManager = this.adConfigManager;
        AdEventNameBuilder.appendName(adConfigManager, sb2, '_');
        AdUtilsKt.logAnalyticsEvent(context, sb2.append(adConfigManager.adConfig.getAdType()).append("_loaded").toString());
        AdUtilsKt.logError(adConfigManager.name() + "_" + adConfigManager.adConfig.getAdType() + " Ad loaded", rewardedAdLoaderX.logTag);
        // The full-screen callback is attached before observers are told, so an observer that
        // shows the ad at once already has it wired.
        rewardedAdLoaderX.rewardedAd = ad2;
        ad2.setFullScreenContentCallback(rewardedAdLoaderX.fullScreenContentCallback);
        androidx.lifecycle.l0_2 mutableLiveData = this.onLoaded;
        if (mutableLiveData != null) {
            mutableLiveData.i(ad2);
        }
        rewardedAdLoaderX.isLoading = false;
        rewardedAdLoaderX.getLoadTracker().trackAdLoaded();
    }
}
