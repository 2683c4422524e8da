/*
 * Bridges full-screen ad lifecycle events to one of two receivers chosen by the constructor: a
 * rewarded-ad loader, or a mediation adapter with its interstitial listener. Each override
 * switches on variant. Case 0 reads the loader's reward callback and its dialog. Any other value
 * forwards the event to the listener, with the adapter as source, or to the base class. target and
 * extra are typed Object and cast in each branch, so their types must match variant.
 */
package app.ads;

import com.torvavel.journal.core.ads.AdmobRewardAdLoader;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.diary.style.RewardAdCallback;
import app.diary.style.UnlockBackgroundDialog;

import app.journal.support.CommonUtilsKt;

import functions.Action;

import shared.Checks;

/**
 * Variant 0 handles the rewarded ad of {@link AdmobRewardAdLoader};
 * variant 1 forwards interstitial events to a mediation listener.
 */
public final class AdCallbackAdapter extends FullScreenContentCallback {
    /**
     * Set only by the constructors: 0 for the rewarded-ad form and 1 for the mediation form. Every
     * switch treats any non-zero value as the mediation form.
     */
    public final int variant;
    /**
     * Holds the AdmobRewardAdLoader in variant 0 and the AbstractAdViewAdapter in variant 1; the
     * casts below throw ClassCastException if this pairing breaks.
     */
    public final Object target;
    /**
     * Holds the log label "rewarded ad" in variant 0 and the MediationInterstitialListener in
     * variant 1.
     */
    public final Object extra;

    public AdCallbackAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.variant = 1;
        this.target = abstractAdViewAdapter;
        this.extra = mediationInterstitialListener;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        // Clicks are ignored for the rewarded ad; the mediation form only runs the base
        // implementation.
        switch (this.variant) {
            case 0:
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.variant) {
            case 0:
                AdmobRewardAdLoader admobRewardAdLoader = (AdmobRewardAdLoader) this.target;
                RewardAdCallback rewardAdCallback = admobRewardAdLoader.rewardCallback;
                if (rewardAdCallback != null) {
                    UnlockBackgroundDialog dialog = rewardAdCallback.fragment;
                    // The reward action runs when the ad is closed, not during playback, and only
                    // if the dialog set rewardRequested; for example, closing without that flag
                    // only logs "rewarded ad closed".
                    if (dialog.rewardRequested) {
                        Action onRewardEarned = dialog.onRewardEarned;
                        if (onRewardEarned != null) {
                            onRewardEarned.invoke();
                        }
                    }
                }
                String message = ((String) this.extra) + " closed";
                CommonUtilsKt.logDebug(admobRewardAdLoader.context, message);
                return;
            // Mediation form: the close is reported to the listener with the adapter as the
            // source.
            default:
                ((MediationInterstitialListener) this.extra).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(p0, "p0");
                AdmobRewardAdLoader admobRewardAdLoader = (AdmobRewardAdLoader) this.target;
                RewardAdCallback rewardAdCallback = admobRewardAdLoader.rewardCallback;
                if (rewardAdCallback != null) {
                    // A failed show is reported to the reward callback as the ad being
                    // unavailable, then logged as "rewarded ad show failed: " followed by the
                    // AdError message.
                    rewardAdCallback.onAdUnavailable();
                }
                String message = ((String) this.extra) + " show failed: " + p0.getMessage();
                CommonUtilsKt.logDebug(admobRewardAdLoader.context, message);
                return;
            default:
                super.onAdFailedToShowFullScreenContent(p0);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            // Once the ad is on screen the loader no longer holds this RewardedAd; the next
            // successful load stores a new one.
            case 0:
                ((AdmobRewardAdLoader) this.target).rewardedAd = null;
                super.onAdShowedFullScreenContent();
                return;
            // Mediation form: the show is forwarded as onAdOpened.
            default:
                ((MediationInterstitialListener) this.extra).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    /**
     * Rewarded-ad form. The fixed label is the prefix of each debug log this adapter writes.
     */
    public AdCallbackAdapter(AdmobRewardAdLoader admobRewardAdLoader) {
        this.variant = 0;
        this.target = admobRewardAdLoader;
        this.extra = "rewarded ad";
    }
}
