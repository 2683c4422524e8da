/*
 * Reacts to the full-screen events of one interstitial shown by InterstitialAdManager.show. Each
 * overridden event clears the manager's ad and updates the shared flags in AnalyticsHelper and
 * AppOpenAdManager. The close and failure paths also report a Boolean outcome through the caller's
 * callback.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import functions.Callback1;

import shared.AnalyticsHelper;
import shared.Checks;

import text.Strings;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final Activity $activity;
    public final Callback1 $callback;
    public final String $tag;
    /**
     * Fixed at false by the constructor, so the preload step in onAdDismissedFullScreenContent
     * does not run.
     */
    public final boolean reloadOnClose;
    public final InterstitialAdManager this$0;

    public InterstitialContentCallback(InterstitialAdManager interstitialAdManager, Callback1 function1, FragmentActivity fragmentActivity, String str) {
        this.this$0 = interstitialAdManager;
        this.$callback = function1;
        this.$activity = fragmentActivity;
        this.$tag = str;
        this.reloadOnClose = false;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AnalyticsHelper.fullScreenAdDone = true;
        // App-open ads are allowed again once the interstitial is gone;
        // onAdShowedFullScreenContent blocks them while it is on screen.
        AppOpenAdManager.appOpenAllowed = true;
        InterstitialAdManager interstitialAdManager = this.this$0;
        interstitialAdManager.interstitialAd = null;
        // TRUE tells the caller the ad was shown and closed. The close event name is built from
        // the tag; for example, tag "save" logs "save_int_close".
        this.$callback.invoke(Boolean.TRUE);
        Activity activity = this.$activity;
        String tag = this.$tag;
        // 6 is the default-argument mask of the event logger
        Checks.logEvent(activity, Strings.concat(new StringBuilder(), tag, "_int_close"), null, 0L, 6);
        if (this.reloadOnClose) {
            interstitialAdManager.preload(this.$activity, tag);
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Checks.checkNotNullParameter(adError, "adError");
        AnalyticsHelper.fullScreenAdDone = true;
        AppOpenAdManager.appOpenAllowed = true;
        this.this$0.interstitialAd = null;
        // A failed show reports FALSE and logs no event. It still resets the same flags as a
        // close, so app-open ads are not left blocked.
        this.$callback.invoke(Boolean.FALSE);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        this.this$0.interstitialAd = null;
        AppOpenAdManager.appOpenAllowed = false;
        AnalyticsHelper.fullScreenAdDone = true;
    }
}
