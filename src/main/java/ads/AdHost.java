package ads;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.l0_2;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.BannerAdsLoaderX;
import com.hm.admanagerx.InterAdLoaderX;
import com.hm.admanagerx.NativeAdLoaderX;
import com.hm.admanagerx.RewardedAdLoaderX;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import results.AdRequestResult;

/**
 * The loaders of every placement, keyed by AdConfigManager.name(), and the load requests that
 * AdManager hands on. Each request uses the remote config of its placement (the built-in one when
 * the remote list has none) and waits in pendingLoads until Mobile Ads has initialised.
 */
public abstract class AdHost {
    public Application application;
    public final ConcurrentHashMap<String, InterAdLoaderX> interstitialLoaders = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AppOpenAdManager> appOpenLoaders = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, RewardedAdLoaderX> rewardedLoaders = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, BannerAdsLoaderX> bannerLoaders = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, NativeAdLoaderX> nativeLoaders = new ConcurrentHashMap<>();

    public final Application getContext() {
        return this.application;
    }

    public final ConcurrentHashMap<String, BannerAdsLoaderX> getBannerMap() {
        return this.bannerLoaders;
    }

    public final ConcurrentHashMap<String, NativeAdLoaderX> getNativeMap() {
        return this.nativeLoaders;
    }

    /** The remote list's entry for this placement, or its built-in config. */
    private static AdConfig remoteConfig(AdConfigManager adConfigManager) {
        AdConfig adConfig = new AdConfig().fetchAdConfigFromRemote(adConfigManager.name());
        return adConfig != null ? adConfig : adConfigManager.adConfig;
    }

    /** Why no ad may be requested for the user now, or null when one may. */
    private AdRequestResult denial(Context context, AdConfig adConfig) {
        if (AdUtilsKt.isPremium(context)) {
            return PremiumDenial.INSTANCE;
        }
        if (!AdUtilsKt.isNetworkAvailable(context)) {
            return OfflineDenial.INSTANCE;
        }
        if (!adConfig.isAdShow()) {
            return AdsDisabledDenial.INSTANCE;
        }
        return null;
    }

    private static void register(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, Function1<Object, Unit> load) {
        AdUtilsKt.registerAdLiveData(adConfigManager, AdUtilsKt.toLiveData(lifecycleOwner, load));
    }

    /**
     * Banner (type 1) or native (type 2) ad into frameLayout, with a placeholder until it loads.
     * When no ad may be shown or the load fails, the frame is emptied and onFailed gets the reason.
     */
    public final void loadWithLayout(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 onLoaded, Function1 onFailed, Function1 onLoadedView, Function0 onImpression, Function0 onClicked) {
        AdConfig adConfig = remoteConfig(adConfigManager);
        int adType = adConfigManager.adConfig.getAdType();
        Context context = frameLayout != null ? frameLayout.getContext() : getContext();
        AdRequestResult denial = denial(context, adConfig);
        if (denial != null) {
            AdUtilsKt.logError(adConfigManager.name() + '_' + adType + " " + denial, "-->");
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            if (onFailed != null) {
                onFailed.invoke(denial.toString());
            }
            return;
        }
        if (frameLayout != null && context instanceof ContextWrapper) {
            AdUtilsKt.showShimmerPlaceholder((ContextWrapper) context, frameLayout, adType == 1 ? adConfig.getBannerAdLoadingLayout() : adConfig.getNativeAdLayout());
            AdUtilsKt.bindShimmerToLifecycle(frameLayout, lifecycleOwner);
        }
        l0_2 impressionLiveData = AdUtilsKt.toLiveData(lifecycleOwner, it -> {
            if (onImpression != null) {
                onImpression.invoke();
            }
            return Unit.INSTANCE;
        });
        l0_2 clickedLiveData = AdUtilsKt.toLiveData(lifecycleOwner, it -> {
            if (onClicked != null) {
                onClicked.invoke();
            }
            return Unit.INSTANCE;
        });
        if (adType == 1) {
            BannerAdsLoaderX loader = this.bannerLoaders.get(adConfigManager.name());
            BannerAdsLoaderX bannerLoader = loader != null ? loader : new BannerAdsLoaderX(context);
            this.bannerLoaders.put(adConfigManager.name(), bannerLoader);
            // The manager reads the placement of every loader in its map, also before its load starts.
            bannerLoader.mAdConfigManager = adConfigManager;
            l0_2 loadedLiveData = AdUtilsKt.toLiveData(lifecycleOwner, view -> {
                bannerLoader.isLoading = false;
                bannerLoader.populateAd(frameLayout);
                if (onLoaded != null) {
                    onLoaded.invoke();
                }
                if (onLoadedView != null) {
                    onLoadedView.invoke(view);
                }
                return Unit.INSTANCE;
            });
            l0_2 failedLiveData = failedLiveData(lifecycleOwner, frameLayout, onFailed, () -> bannerLoader.isLoading = false);
            register(lifecycleOwner, adConfigManager, it -> {
                bannerLoader.loadAd(adConfigManager, adConfig, frameLayout, loadedLiveData, failedLiveData, impressionLiveData, clickedLiveData);
                return Unit.INSTANCE;
            });
        } else if (adType == 2) {
            NativeAdLoaderX loader = this.nativeLoaders.get(adConfigManager.name());
            NativeAdLoaderX nativeLoader = loader != null ? loader : new NativeAdLoaderX(context);
            this.nativeLoaders.put(adConfigManager.name(), nativeLoader);
            nativeLoader.mAdConfigManager = adConfigManager;
            l0_2 loadedLiveData = AdUtilsKt.toLiveData(lifecycleOwner, it -> {
                if (onLoaded != null) {
                    onLoaded.invoke();
                }
                return Unit.INSTANCE;
            });
            l0_2 failedLiveData = failedLiveData(lifecycleOwner, frameLayout, onFailed, () -> nativeLoader.isLoading = false);
            register(lifecycleOwner, adConfigManager, it -> {
                nativeLoader.loadAd(adConfigManager, adConfig, frameLayout, loadedLiveData, failedLiveData, impressionLiveData, clickedLiveData);
                return Unit.INSTANCE;
            });
        }
    }

    /** A failed banner or native load: the loader stops loading, the frame is emptied, onFailed gets the message. */
    private static l0_2 failedLiveData(LifecycleOwner lifecycleOwner, FrameLayout frameLayout, Function1 onFailed, Runnable stopLoading) {
        return AdUtilsKt.toLiveData(lifecycleOwner, message -> {
            stopLoading.run();
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            if (onFailed != null) {
                onFailed.invoke(message);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the interstitial when its loader holds one. Otherwise a load starts for the next time
     * and onDenied runs at once, so the caller goes on without an ad.
     */
    public final void loadInterstitialInternal(AppCompatActivity activity, AdConfigManager adConfigManager, Function0 onLoaded, Function0 onDismissed, Function0 onShowed, Function0 onImpression, Function0 onClicked, Function1 onFailed, Function0 onDenied) {
        InterAdLoaderX loader = this.interstitialLoaders.get(adConfigManager.name());
        if (loader != null && loader.interstitialAd != null) {
            loader.showAd(activity, AdUtilsKt.toLiveData(activity, new AdResultCallback(onShowed, 0)), AdUtilsKt.toLiveData(activity, new AdResultCallback(onDismissed, 1)), AdUtilsKt.toLiveData(activity, new AdResultCallback(onImpression, 2)), AdUtilsKt.toLiveData(activity, new AdResultCallback(onClicked, 3)), AdUtilsKt.toLiveData(activity, new AdResultCallback(onDenied, 4)));
            return;
        }
        register(activity, adConfigManager, new AdLoadHandler(remoteConfig(adConfigManager), null, adConfigManager, this, activity, onLoaded, onFailed, 0));
        if (onDenied != null) {
            onDenied.invoke();
        }
    }

    /** onLoaded runs when the rewarded ad is held, onFailed gets the failure message. */
    public final void requestRewardedAd(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, Function0 onLoaded, Function1 onFailed, Function0 onDenied) {
        register(lifecycleOwner, adConfigManager, new AdLoadHandler(adConfigManager, remoteConfig(adConfigManager), onDenied, this, lifecycleOwner, onLoaded, onFailed));
    }

    /** Whether the full-screen ad of this placement (interstitial 4, app open 5, rewarded 3) is held. */
    public final boolean isLoaded(AdConfigManager adConfigManager) {
        String name = adConfigManager.name();
        switch (adConfigManager.adConfig.getAdType()) {
            case 3: {
                RewardedAdLoaderX loader = this.rewardedLoaders.get(name);
                return loader != null && loader.rewardedAd != null;
            }
            case 4: {
                InterAdLoaderX loader = this.interstitialLoaders.get(name);
                return loader != null && loader.interstitialAd != null;
            }
            case 5: {
                AppOpenAdManager loader = this.appOpenLoaders.get(name);
                return loader != null && loader.appOpenAd != null;
            }
            default:
                return false;
        }
    }

    /** Loads the full-screen ad of this placement ahead of its show, with no callbacks. */
    public final void loadAd(AdConfigManager adConfigManager) {
        int adType = adConfigManager.adConfig.getAdType();
        int variant = adType == 4 ? 0 : adType == 5 ? 1 : adType == 3 ? 2 : -1;
        if (variant < 0) {
            return;
        }
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        register(lifecycleOwner, adConfigManager, new AdLoadHandler(remoteConfig(adConfigManager), null, adConfigManager, this, lifecycleOwner, null, null, variant));
    }

    /** The splash's app-open load: onLoaded when the ad is held, onFailed with the message, onDenied when not allowed. */
    public final void loadSplashAppOpenAd(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, Function0 onLoaded, Function1 onFailed, Function0 onDenied) {
        register(lifecycleOwner, adConfigManager, new AdLoadHandler(remoteConfig(adConfigManager), onDenied, adConfigManager, this, lifecycleOwner, onLoaded, onFailed, 1));
    }

    /** Shows the held full-screen ad of this placement; onDone runs once it is dismissed, or at once when none is held. */
    public final void showFullScreenAd(AppCompatActivity activity, AdConfigManager adConfigManager, Function0 onDone) {
        String name = adConfigManager.name();
        InterAdLoaderX interstitial = this.interstitialLoaders.get(name);
        AppOpenAdManager appOpen = this.appOpenLoaders.get(name);
        if (interstitial != null && interstitial.interstitialAd != null) {
            interstitial.showAd(activity, null, AdUtilsKt.toLiveData(activity, new AdResultCallback(onDone, 1)), null, null, AdUtilsKt.toLiveData(activity, new AdResultCallback(onDone, 4)));
        } else if (appOpen != null && appOpen.appOpenAd != null) {
            appOpen.showAd(activity, null, AdUtilsKt.toLiveData(activity, new AdResultCallback(onDone, 1)), AdUtilsKt.toLiveData(activity, new AdResultCallback(onDone, 1)), AdUtilsKt.toLiveData(activity, new AdResultCallback(onDone, 4)), null, null);
        } else {
            onDone.invoke();
        }
    }
}
