/*
 * Relays AdListener callbacks to one of two ad loaders, chosen by type: 0 means loader is a
 * BannerAdsLoaderX, any other value a NativeAdLoaderX. Each callback casts loader, updates that
 * loader's flags and calls the matching optional listener stored on it. It then writes a log line,
 * an analytics event and sometimes a short message through AdUtilsKt, and reports to the loader's
 * tracker. Event names join the config manager's name, the ad type and a suffix such as _clicked
 * or _failed. The native branch also switches AdManager visibility on load and failure.
 */
package ads;

import android.content.Context;

import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.BannerAdsLoaderX;
import com.hm.admanagerx.NativeAdLoaderX;

import java.util.concurrent.ConcurrentHashMap;

import naming.AdEventNameBuilder;
import kotlin.Unit;
import shared.AnalyticsHelper;
import na.Intrinsics;

public final class AdEventListener extends AdListener {
    /**
     * Read only by onAdLoaded, for the ad unit id reported with the loaded ad.
     */
    public final AdConfig adConfig;
    public final AdConfigManager adConfigManager;
    /**
     * Held as Object because it is a BannerAdsLoaderX or a NativeAdLoaderX depending on type.
     */
    public final Object loader;
    /**
     * Selects the branch in every callback, 0 for banner and anything else for native; a loader of
     * the other kind makes the cast throw ClassCastException.
     */
    public final int type;

    public AdEventListener(Object loader, AdConfig adConfig, AdConfigManager adConfigManager, int type) {
        super();
        this.type = type;
        this.loader = loader;
        this.adConfig = adConfig;
        this.adConfigManager = adConfigManager;
    }

    @Override
    public final void onAdClicked() {
        // Unit.INSTANCE is the argument for listeners that take no payload.
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        Object loader = this.loader;
        AdConfigManager adConfigManager = this.adConfigManager;
        switch (type) {
            case 0:
                // Banner path: the loader's click listener runs first, so it fires even if the
                // config check below throws.
                super.onAdClicked();
                BannerAdsLoaderX x = (BannerAdsLoaderX) loader;

                l0_2 clickListener = x.onClickedListener;
                if (clickListener != null) {
                    clickListener.i(unit);
                }

                StringBuilder sb = new StringBuilder();

                // The name prefix comes from the loader's own config manager, while the ad type
                // comes from the one given to this listener; a null loader manager is reported as
                // an uninitialized property.
                AdConfigManager loaderConfigManager = x.mAdConfigManager;
                if (loaderConfigManager != null) {
                    AdEventNameBuilder.appendName(loaderConfigManager, sb, '_');
                    sb.append(adConfigManager.adConfig.getAdType());
                    sb.append(" onAdClicked");

                    AdUtilsKt.logError(sb.toString(), x.tag);

                    StringBuilder eventName = new StringBuilder();
                    AdEventNameBuilder.appendName(x.mAdConfigManager, eventName, '_');
                    eventName.append(adConfigManager.adConfig.getAdType());
                    eventName.append("_clicked");
                    AdUtilsKt.logAnalyticsEvent(x.context, eventName.toString());

                    x.getTracker().trackAdClicked();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("mAdConfigManager");
                throw null;
            default:
                // The native path logs and sends the analytics event before the click listener,
                // the reverse of the banner order.
                super.onAdClicked();

                StringBuilder sb2 = new StringBuilder();
                AdEventNameBuilder.appendName(adConfigManager, sb2, '_');
                sb2.append(adConfigManager.adConfig.getAdType());
                sb2.append(" onAdClicked");

                NativeAdLoaderX loaderX = (NativeAdLoaderX) loader;
                AdUtilsKt.logError(sb2.toString(), loaderX.tag);
                // Here the prefix is name() joined with '_' by hand rather than built through
                // AdEventNameBuilder.
                AdUtilsKt.logAnalyticsEvent(loaderX.context, adConfigManager.name() + '_' + adConfigManager.adConfig.getAdType() + "_clicked");

                l0_2 clickedListener = loaderX.onClickedListener;
                if (clickedListener != null) {
                    clickedListener.i(unit);
                }

                // The tracker is told last in both click paths.
                loaderX.getTracker().trackAdClicked();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        int type = this.type;
        Object loader = this.loader;
        AdConfigManager adConfigManager = this.adConfigManager;

        // Base log message
        StringBuilder logMsg = new StringBuilder();

        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToLoad(adError);

                BannerAdsLoaderX bannerLoader = (BannerAdsLoaderX) loader;
                // Marks the banner as not loaded so anyone reading adLoaded sees the failure.
                bannerLoader.adLoaded = false;

                l0_2 failedListener = bannerLoader.onFailedListener;
                if (failedListener != null) {
                    // The failure listener receives the error message string, not the error
                    // object.
                    failedListener.i(adError.getMessage());
                }

                // Logs the prefix, ad type, "_Ad failed" and the message under the loader's tag,
                // then sends the _failed analytics event and a "<name> failed" message.
                AdEventNameBuilder.appendName(bannerLoader.mAdConfigManager, logMsg, '_');
                logMsg.append(adConfigManager.adConfig.getAdType());
                logMsg.append("_Ad failed ");
                logMsg.append(adError.getMessage());
                AdUtilsKt.logError(logMsg.toString(), bannerLoader.tag);

                StringBuilder eventName = new StringBuilder();
                AdEventNameBuilder.appendName(bannerLoader.mAdConfigManager, eventName, '_');
                AdUtilsKt.logAnalyticsEvent(bannerLoader.context, eventName.append(adConfigManager.adConfig.getAdType()).append("_failed").toString());
                AdUtilsKt.logMessage(((BannerAdsLoaderX)loader).context, adConfigManager.name() + " failed");

                bannerLoader.getTracker().trackAdLoadFailed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;

                // Hides the ad area before anything else, the counterpart of setAdVisibility(true)
                // in onAdLoaded.
                AdManager.setAdVisibility(false);
                adConfigManager.name();
                adConfigManager.adConfig.getAdType();
                // The full error text from LoadAdError.toString goes to the log, while listeners
                // get only getMessage().
                String errorText = adError.toString();
                Intrinsics.checkNotNullExpressionValue(errorText, "toString(...)");
                AdUtilsKt.logError(errorText, ((NativeAdLoaderX) loader).tag);

                AdUtilsKt.logAnalyticsEvent(
                    ((NativeAdLoaderX) loader).context,
                    adConfigManager.name() + '_' + adConfigManager.adConfig.getAdType() + "_failed"
                );

                NativeAdLoaderX nativeLoader = (NativeAdLoaderX) loader;
                // Cleared here too: the screen's failure observer is gone once its screen is
                // destroyed, and loadAd skips every request while this stays set.
                nativeLoader.isLoading = false;
                // The failure listener runs after isLoading is cleared, so it sees the loader
                // idle.
                l0_2 errorListener = nativeLoader.onFailedListener;
                if (errorListener != null) {
                    errorListener.i(adError.getMessage());
                }

                nativeLoader.getTracker().trackAdLoadFailed();
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        AdConfigManager adConfigManager = this.adConfigManager;
        Object loader = this.loader;

        switch (type) {
            case 0:
                super.onAdImpression();
                BannerAdsLoaderX bannerLoader = (BannerAdsLoaderX) loader;

                // The banner impression listener runs before the config check, as in the click
                // path.
                l0_2 impressionListener = bannerLoader.onImpressionListener;
                if (impressionListener != null) {
                    impressionListener.i(unit);
                }

                StringBuilder log = new StringBuilder();
                AdConfigManager sourceConfig = bannerLoader.mAdConfigManager;

                if (sourceConfig != null) {
                    AdEventNameBuilder.appendName(sourceConfig, log, '_');
                    log.append(adConfigManager.adConfig.getAdType());
                    log.append(" Ad Impression");
                    AdUtilsKt.logError(log.toString(), bannerLoader.tag);

                    StringBuilder eventName = new StringBuilder();
                    AdEventNameBuilder.appendName(bannerLoader.mAdConfigManager, eventName, '_');
                    AdUtilsKt.logAnalyticsEvent(
                        bannerLoader.context,
                        eventName.append(adConfigManager.adConfig.getAdType()).append("_impression").toString()
                    );

                    // Flags the impression on the loader before the tracker hears of it.
                    bannerLoader.impressionRecorded = true;
                    bannerLoader.getTracker().trackAdImpression();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("mAdConfigManager");
                throw null;

            default:
                super.onAdImpression();
                NativeAdLoaderX nativeLoader = (NativeAdLoaderX) loader;

                // A native impression produces three outputs: the _impression analytics event, a
                // log line and a "<name> impression" message.
                Context ctx = nativeLoader.context;
                StringBuilder logMsg = new StringBuilder();
                AdEventNameBuilder.appendName(adConfigManager, logMsg, '_');
                logMsg.append(adConfigManager.adConfig.getAdType());
                logMsg.append("_impression");
                AdUtilsKt.logAnalyticsEvent(ctx, logMsg.toString());

                StringBuilder impressionMsg = new StringBuilder();
                impressionMsg.append(adConfigManager.name());
                impressionMsg.append('_');
                impressionMsg.append(adConfigManager.adConfig.getAdType());
                impressionMsg.append(" onAdImpression");
                AdUtilsKt.logError(impressionMsg.toString(), nativeLoader.tag);

                StringBuilder toastMsg = new StringBuilder();
                toastMsg.append(adConfigManager.name());
                toastMsg.append(" impression");
                AdUtilsKt.logMessage(nativeLoader.context, toastMsg.toString());

                // Set before the impression listener runs, so the listener already sees
                // impressionRecorded as true.
                nativeLoader.impressionRecorded = true;

                l0_2 nativeImpressionListener = nativeLoader.onImpressionListener;
                if (nativeImpressionListener != null) {
                    nativeImpressionListener.i(unit);
                }

                nativeLoader.getTracker().trackAdImpression();
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int type = this.type;
        AdConfig adConfig = this.adConfig;
        Object loader = this.loader;

        switch (type) {
            case 0:
                super.onAdLoaded();
                BannerAdsLoaderX bannerLoader = (BannerAdsLoaderX) loader;
                // Set before any listener or logging, so the banner reads as loaded even if a
                // later step throws.
                bannerLoader.adLoaded = true;

                AdView bannerView = bannerLoader.adView;
                // Reports the banner view with the ad unit id from adConfig; skipped when the
                // loader holds no view.
                if (bannerView != null) {
                    AnalyticsHelper.trackAd(
                        bannerView,
                        adConfig.getAdId().toString(),
                        "BannerAd",
                        ""
                    );
                }

                l0_2 loadedListener = bannerLoader.onLoadedListener;
                if (loadedListener != null) {
                    // The loaded listener receives the banner AdView itself, which can be null
                    // here.
                    loadedListener.i(bannerLoader.adView);
                }

                StringBuilder logBuilder = new StringBuilder();
                AdConfigManager configManager = bannerLoader.mAdConfigManager;

                // Both the log line and the analytics event need mAdConfigManager; if it is null,
                // either check throws before the tracker is told.
                if (configManager != null) {
                    AdEventNameBuilder.appendName(configManager, logBuilder, '_');
                    logBuilder.append(this.adConfigManager.adConfig.getAdType());
                    logBuilder.append(" Ad loaded");
                    AdUtilsKt.logError(logBuilder.toString(), bannerLoader.tag);

                    StringBuilder toastBuilder = new StringBuilder();
                    AdConfigManager cfg = bannerLoader.mAdConfigManager;
                    if (cfg != null) {
                        AdEventNameBuilder.appendName(cfg, toastBuilder, '_');
                        toastBuilder.append(this.adConfigManager.adConfig.getAdType());
                        toastBuilder.append("_loaded");
                        AdUtilsKt.logAnalyticsEvent(bannerLoader.context, toastBuilder.toString());

                        toastBuilder = new StringBuilder();
                        toastBuilder.append(this.adConfigManager.name());
                        toastBuilder.append(" loaded");
                        AdUtilsKt.logMessage(bannerLoader.context, toastBuilder.toString());

                        // The tracker hears of the load last, after every log, event and message.
                        bannerLoader.getTracker().trackAdLoaded();
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("mAdConfigManager");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("mAdConfigManager");
                throw null;

            default:
                super.onAdLoaded();
                // The native branch only reports the held NativeAd and shows the ad area; it calls
                // no listener and does not touch the tracker.
                NativeAdLoaderX nativeLoader = (NativeAdLoaderX) loader;

                com.google.android.gms.ads.nativead.NativeAd ad = nativeLoader.nativeAd;
                if (ad != null) {
                    AnalyticsHelper.trackAd(ad, adConfig.getAdId().toString(), "NativeAd", "");
                }

                ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
                AdManager.setAdVisibility(true);
                return;
        }
    }
}
