/*
 * Completes a load started by InterstitialLoadAction by updating InterstitialAdManager. Both
 * outcomes clear the loading flag; success stores the ad and failure clears it. When fragmentRef
 * points at the diary fragment, success hands the manager to the fragment's ad state holder.
 * Failure instead resets the fragment's saved ad time and its view model.
 */
package app.ads;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.diary.write.AdConfig2;
import app.diary.write.WriteDiaryFragment2;

import app.journal.support.CommonUtilsKt;

import shared.AnalyticsHelper;
import shared.Checks;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager this$0;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager) {
        this.this$0 = interstitialAdManager;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd ad) {
        Checks.checkNotNullParameter(ad, "ad");
        InterstitialAdManager interstitialAdManager = this.this$0;
        interstitialAdManager.loading = false;
        interstitialAdManager.interstitialAd = ad;
        // adUnitId passes through String.valueOf, so a null id is tracked as the text "null".
        AnalyticsHelper.trackAd(ad, String.valueOf(interstitialAdManager.adUnitId), "InterstitialAd", "");
        AdConfig2 adConfig = interstitialAdManager.fragmentRef;
        if (adConfig != null) {
            InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
            Checks.checkNotNull(interstitialAd);
            // A second tracking call uses the fragment's own ad unit id and its screen name.
            AnalyticsHelper.trackAd(interstitialAd, adConfig.adUnitId, "InterstitialAd", "WriteDiaryFragment");
            WriteDiaryFragment2 fragment = adConfig.fragment;
            fragment.getAdStateHolder().setAdState(interstitialAdManager);
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkNotNullParameter(loadAdError, "loadAdError");
        InterstitialAdManager interstitialAdManager = this.this$0;
        interstitialAdManager.loading = false;
        interstitialAdManager.interstitialAd = null;
        AdConfig2 adConfig = interstitialAdManager.fragmentRef;
        if (adConfig != null) {
            String message = loadAdError.getMessage();
            Checks.checkNotNullExpressionValue(message, "getMessage(...)");
            WriteDiaryFragment2 fragment = adConfig.fragment;
            // getActivity returns null once the fragment is detached, so the saved time is reset
            // only while attached. The view model is updated either way.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                Checks.saveAdTime(activity, 0L);
            }
            fragment.getViewModel().update(null);
        }
        CommonUtilsKt.isNetworkAvailable(interstitialAdManager.application);
    }
}
