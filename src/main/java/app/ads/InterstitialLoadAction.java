/*
 * Decides, when called with a status string, whether to start an interstitial load for
 * InterstitialAdManager. Nothing happens for "subscribed", when offline, while a load is pending,
 * or without an ad unit id. If the manager already holds an ad, it is passed to the diary fragment
 * referenced by fragmentRef. Otherwise a load is started, and its result arrives in
 * InterstitialLoadCallback. The method returns Unit on every path.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.diary.write.AdConfig2;
import app.diary.write.WriteDiaryFragment2;

import app.journal.support.CommonUtilsKt;

import kotlin.Unit;

import functions.Callback1;

import shared.AnalyticsHelper;
import shared.Checks;

public final class InterstitialLoadAction implements Callback1 {
    public final boolean enabled;
    public final InterstitialAdManager this$0;
    public final String $tag;

    public InterstitialLoadAction(InterstitialAdManager interstitialAdManager, String str) {
        this.enabled = true;
        this.this$0 = interstitialAdManager;
        this.$tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        InterstitialAdManager interstitialAdManager = this.this$0;
        Checks.checkNotNullParameter(interstitialAdManager, "this$0");
        Checks.checkNotNullParameter(this.$tag, "$tag");
        Checks.checkNotNullParameter(str, "it");
        // Any status other than "subscribed" goes on to the network and loading checks.
        if (!Checks.areEqual(str, "subscribed") && this.enabled) {
            Application context = interstitialAdManager.application;
            if (CommonUtilsKt.isNetworkAvailable(context) && !interstitialAdManager.loading) {
                String id = interstitialAdManager.adUnitId;
                if (id != null) {
                    InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
                    if (interstitialAd != null || interstitialAd != null) {
                        // An ad is already loaded: hand it to the diary screen instead of loading again
                        try {
                            // This does the same handoff InterstitialLoadCallback does after a
                            // fresh load. Exceptions are printed and swallowed, so the action
                            // still returns Unit.
                            AdConfig2 adConfig = interstitialAdManager.fragmentRef;
                            if (adConfig != null) {
                                Checks.checkNotNull(interstitialAd);
                                AnalyticsHelper.trackAd(interstitialAd, adConfig.adUnitId, "InterstitialAd", "WriteDiaryFragment");
                                WriteDiaryFragment2 fragment = adConfig.fragment;
                                fragment.getAdStateHolder().setAdState(interstitialAdManager);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Set before the request, so a second call while the load is in flight
                        // stops at the loading check above.
                        interstitialAdManager.loading = true;
                        AdRequest request = new AdRequest.Builder().build();
                        Checks.checkNotNullExpressionValue(request, "build(...)");
                        // adUnitId was checked non-null above, so String.valueOf passes the id
                        // itself.
                        InterstitialAd.load(context, String.valueOf(interstitialAdManager.adUnitId), request, new InterstitialLoadCallback(interstitialAdManager));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
