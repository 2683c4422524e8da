/*
 * Handles the result of an interstitial load for an InterAdLoaderX. On success it logs and reports
 * the ad, stores it on the loader with the loader's full-screen callback, clears isLoading and
 * hands the ad to the loaded listener. On failure it logs, drops any held ad, tells the failure
 * listener, dismisses the loader's loading dialog and clears isLoading. Both paths finish by
 * reporting to the loader's tracker.
 */
package ads;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hm.admanagerx.InterAdLoaderX;

import naming.AdEventNameBuilder;
import shared.AnalyticsHelper;
import na.Intrinsics;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    /**
     * Reported alongside the loaded ad for analytics.
     */
    public final String adUnitId;
    public final AdConfigManager adConfigManager;
    public final InterAdLoaderX loader;
    public final l0_2 onLoadedListener;
    public final l0_2 onFailedListener;

    public InterstitialLoadListener(
        InterAdLoaderX loader,
        AdConfigManager adConfigManager,
        String adUnitId,
        l0_2 onLoadedListener,
        l0_2 onFailedListener
    ) {
        super();
        this.loader = loader;
        this.adConfigManager = adConfigManager;
        this.adUnitId = adUnitId;
        this.onLoadedListener = onLoadedListener;
        this.onFailedListener = onFailedListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        adError.toString();

        InterAdLoaderX x = this.loader;
        Context ctx = x.context;

        // build event name
        StringBuilder nameBuilder = new StringBuilder();
        // The event name is the manager's built name, the ad type and _failed; a "<name> failed"
        // message follows.
        AdEventNameBuilder.appendName(this.adConfigManager, nameBuilder, '_');
        nameBuilder.append(this.adConfigManager.adConfig.getAdType());
        nameBuilder.append("_failed");

        String eventName = nameBuilder.toString();

        AdUtilsKt.logAnalyticsEvent(ctx, eventName);

        StringBuilder msgSb = new StringBuilder();
        msgSb.append(this.adConfigManager.name());
        msgSb.append(" failed");
        String finalMsg = msgSb.toString();

        AdUtilsKt.logMessage(x.context, finalMsg);

        this.adConfigManager.name();
        this.adConfigManager.adConfig.getAdType();

        String statusMsg = adError.toString();
        Intrinsics.checkNotNullExpressionValue(statusMsg, "toString(...)");

        // The full error text goes to the log under the loader's tag, while the failure listener
        // gets only getMessage().
        AdUtilsKt.logError(statusMsg, x.tag);

        // Cleared so the loader holds no ad after a failure.
        x.interstitialAd = null;

        l0_2 failCb = this.onFailedListener;
        // Runs before the dialog is dismissed, so the dialog is still up when the listener is
        // called.
        if (failCb != null) {
            failCb.i(adError.getMessage());
        }

        Dialog loadingDlg = x.loadingDialog;
        if (loadingDlg != null) {
            loadingDlg.dismiss();
        }

        // The dialog reference and isLoading are reset even when no dialog was open.
        x.loadingDialog = null;
        x.isLoading = false;

        x.getTracker().trackAdLoadFailed();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");

        InterAdLoaderX x = this.loader;
        Context ctx = x.context;

        // -----------------------------
        // 1) Build analytics event name
        // -----------------------------
        StringBuilder eventBuilder = new StringBuilder();
        AdEventNameBuilder.appendName(this.adConfigManager, eventBuilder, '_');
        eventBuilder.append(this.adConfigManager.adConfig.getAdType());
        eventBuilder.append("_loaded");

        String eventName = eventBuilder.toString();
        AdUtilsKt.logAnalyticsEvent(ctx, eventName);

        // -----------------------------
        // 2) Build error log message
        // -----------------------------
        StringBuilder errBuilder = new StringBuilder();
        errBuilder.append(this.adConfigManager.name());
        errBuilder.append('_');
        errBuilder.append(this.adConfigManager.adConfig.getAdType());
        errBuilder.append(" Ad loaded");

        String errorMsg = errBuilder.toString();
        AdUtilsKt.logError(errorMsg, x.tag);

        // -----------------------------
        // 3) Build status message
        // -----------------------------
        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append(this.adConfigManager.name());
        msgBuilder.append(" loaded");

        String toastMsg = msgBuilder.toString();
        AdUtilsKt.logMessage(x.context, toastMsg);

        // -----------------------------
        // 4) Track the ad with its unit id
        // -----------------------------
        AnalyticsHelper.trackAd(
                interstitialAd,
                this.adUnitId,
                "InterstitialAd",
                ""
        );

        // -----------------------------
        // 5) Save ad & set callbacks
        // -----------------------------
        x.interstitialAd = interstitialAd;
        // Goes through the field just set, so the ad must be stored first; the loader's shared
        // callback then receives this ad's full-screen events.
        x.interstitialAd.setFullScreenContentCallback(x.fullScreenContentCallback);

        // Cleared before the loaded listener runs, so the loader already reads as idle inside it.
        x.isLoading = false;

        l0_2 loaded = this.onLoadedListener;
        if (loaded != null) {
            loaded.i(interstitialAd);
        }

        // The tracker is told last, after the listener.
        x.getTracker().trackAdLoaded();
    }
}
