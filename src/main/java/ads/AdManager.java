/*
 * Singleton front end over per-placement ad loaders that live in maps inherited from AdHost, keyed
 * by AdConfigManager.name(). Load calls stamp a numeric ad type on the config before delegating: 1
 * for banner, 2 for native, 3 for rewarded. The is-loaded, populate and destroy calls later branch
 * on that stamp to choose the banner map or the native map. Most lookups first replace the
 * caller's config with the one stored in an existing loader for the same name, so the loader's own
 * config decides. initialize stores the application and either starts the SDK on the IO dispatcher
 * or records that consent is pending.
 */
package ads;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.BannerAdsLoaderX;
import com.hm.admanagerx.InterAdLoaderX;
import com.hm.admanagerx.NativeAdLoaderX;

import shared.AnalyticsHelper;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.ConcurrentHashMap;

public final class AdManager extends AdHost {
    /**
     * adVisibility and adVisibilityLiveData are given the same object in the static block, so a
     * value passed in through setAdVisibility is visible through either field.
     */
    public static final androidx.lifecycle.l0_2 adVisibility;
    public static final androidx.lifecycle.l0_2 adVisibilityLiveData;
    public static boolean adsEnabled = false;
    /**
     * True only after initialize was called with its flag false, meaning the SDK was not started;
     * each initialize call resets it first.
     */
    public static boolean consentPending = false;
    // Set by the application just before initialize; nothing reads it yet.
    public static boolean initStarted = false;
    public static final AdManager instance = new AdManager();

    static {
        androidx.lifecycle.l0_2 mutableLiveData = new androidx.lifecycle.l0_2();
        adVisibility = mutableLiveData;
        adVisibilityLiveData = mutableLiveData;
    }

    public static void setAdVisibility(boolean z) {
        adVisibility.i(Boolean.valueOf(z));
    }

    /**
     * Stamps type 1 before delegating, so later isAdLoaded, populateNativeAd and destroyNativeAd
     * calls for this config look in the banner map. The sixth argument to loadWithLayout is always
     * null here.
     */
    public static void loadBannerAd$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 action, Function1 function1, Function0 action2, Function0 action3) {
        adManager.getClass();
        na.k_2.r(lifecycleOwner, "lifecycleOwner");
        na.k_2.r(adConfigManager, "adConfigManager");
        adConfigManager.adConfig.setAdType(1);
        // the map is read but its value is not used
        ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
        adManager.loadWithLayout(lifecycleOwner, adConfigManager, frameLayout, action, function1, null, action2, action3);
    }

    public static void loadInterstitialAd$default(AdManager adManager, AppCompatActivity activity, AdConfigManager adConfigManager, Function0 action, Function0 action2, Function0 action3) {
        adManager.getClass();
        na.k_2.r(activity, "activity");
        na.k_2.r(adConfigManager, "adConfigManager");
        AdConfigManager adConfigManager2 = adConfigManager;
        // Reuses the config held by an already cached interstitial loader for this name. If that
        // loader's config is unset, the call throws rather than falling back to the argument.
        InterAdLoaderX interAdLoaderX = adManager.interstitialLoaders.get(adConfigManager2.name());
        if (interAdLoaderX != null) {
            adConfigManager2 = interAdLoaderX.adConfigManager;
            if (adConfigManager2 == null) {
                na.k_2.w0("adConfigManager");
                throw null;
            }
        }
        // Only action, action2 and action3 reach the loader; the third, sixth, seventh and eighth
        // arguments are passed as null.
        adManager.loadInterstitialInternal(activity, adConfigManager2, null, action, action2, null, null, null, action3);
    }

    /**
     * i is a mask in which each set bit replaces one optional argument with null: 4 clears
     * frameLayout, 8 action, 16 function1, 64 action2, 128 action3. For example, i = 12 sets bits
     * 4 and 8, so frameLayout and action become null while function1, action2 and action3 are
     * kept. loadNativeAd passes 0, so it drops nothing.
     */
    public static void loadNativeAd$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 action, Function1 function1, Function0 action2, Function0 action3, int i) {
        if ((i & 4) != 0) {
            frameLayout = null;
        }
        if ((i & 8) != 0) {
            action = null;
        }
        if ((i & 16) != 0) {
            function1 = null;
        }
        if ((i & 64) != 0) {
            action2 = null;
        }
        if ((i & 128) != 0) {
            action3 = null;
        }
        adManager.getClass();
        na.k_2.r(lifecycleOwner, "lifecycleOwner");
        na.k_2.r(adConfigManager, "adConfigManager");
        // Type 2 sends later queries for this config to the native map.
        adConfigManager.adConfig.setAdType(2);
        // the map is read but its value is not used
        ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
        adManager.loadWithLayout(lifecycleOwner, adConfigManager, frameLayout, action, function1, null, action2, action3);
    }

    public static void loadInterstitialAd(AdManager adManager, AppCompatActivity activity, AdConfigManager adConfigManager, Function0 action, Function0 action2, Function0 action3) {
        loadInterstitialAd$default(adManager, activity, adConfigManager, action, action2, action3);
    }

    public final void loadBannerAd(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 action, Function1 function1, Function0 action2, Function0 action3) {
        loadBannerAd$default(this, lifecycleOwner, adConfigManager, frameLayout, action, function1, action2, action3);
    }

    public final void loadNativeAd(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 action, Function1 function1, Function0 action2, Function0 action3) {
        loadNativeAd$default(this, lifecycleOwner, adConfigManager, frameLayout, action, function1, action2, action3, 0);
    }

    /**
     * Same as populateNativeAd, so it also fills a banner when the config's stored type is 1.
     */
    public final void showNativeAd(AdConfigManager adConfigManager, FrameLayout frameLayout) {
        populateNativeAd(adConfigManager, frameLayout);
    }

    /**
     * Type 3 is stamped before the request. None of the is-loaded, populate or destroy methods
     * here has a branch for type 3, so they return false or do nothing for rewarded configs.
     */
    public final void loadRewardedAd(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, Function0 action, Function1 function1, Function0 action2) {
        na.k_2.r(lifecycleOwner, "lifecycleOwner");
        na.k_2.r(adConfigManager, "adConfigManager");
        adConfigManager.adConfig.setAdType(3);
        requestRewardedAd(lifecycleOwner, adConfigManager, action, function1, action2);
    }

    /**
     * With z true, the SDK starts in a coroutine on the IO dispatcher and action is forwarded to
     * the init listener. With z false nothing starts, and only consentPending records that.
     */
    public final void initialize(Application application, boolean z, Function0 action) {
        na.k_2.r(application, "application");
        this.application = application;
        // Reset before the branch, so a later call with z true clears an earlier pending state.
        consentPending = false;
        if (z) {
            common.CoroutineUtils.launch(AnalyticsHelper.scopeOf(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new AdInitCoroutine(application, action, null), 3);
        } else {
            consentPending = true;
        }
    }

    /**
     * Resolves the config through appOpenLoaders and defers to AdHost.isLoaded. A cached loader
     * whose config is unset makes the call throw.
     */
    public final boolean isAppOpenLoaded(AdConfigManager adConfigManager) {
        na.k_2.r(adConfigManager, "adConfigManager");
        AppOpenAdManager appOpenAdManager = this.appOpenLoaders.get(adConfigManager.name());
        if (appOpenAdManager != null) {
            adConfigManager = appOpenAdManager.adConfigManager;
            if (adConfigManager == null) {
                na.k_2.w0("adConfigManager");
                throw null;
            }
        }
        return isLoaded(adConfigManager);
    }

    /**
     * The type is read from the resolved config, but both map lookups use the argument's name.
     * Type 1 answers with the banner loader's adLoaded flag, and type 2 with whether the native
     * loader holds a non-null nativeAd. Any other type, or a missing loader, gives false.
     */
    public final boolean isAdLoaded(AdConfigManager adConfigManager) {
        boolean z;
        na.k_2.r(adConfigManager, "adConfigManager");
        AdConfigManager adConfigManager2 = adConfigManager;
        ConcurrentHashMap<String, NativeAdLoaderX> concurrentHashMap = this.nativeLoaders;
        NativeAdLoaderX nativeAdLoaderX = concurrentHashMap.get(adConfigManager.name());
        if (nativeAdLoaderX != null) {
            adConfigManager2 = nativeAdLoaderX.mAdConfigManager;
            if (adConfigManager2 == null) {
                na.k_2.w0("mAdConfigManager");
                throw null;
            }
        }
        AdConfig adConfig = adConfigManager2.adConfig;
        Objects.toString(adConfig);
        int adType = adConfig.getAdType();
        if (adType != 1) {
            if (adType != 2) {
                z = false;
            } else {
                NativeAdLoaderX nativeAdLoaderX2 = concurrentHashMap.get(adConfigManager.name());
                z = false;
                if (nativeAdLoaderX2 != null && nativeAdLoaderX2.nativeAd != null) {
                    z = true;
                }
            }
        } else {
            BannerAdsLoaderX bannerAdsLoaderX = this.bannerLoaders.get(adConfigManager.name());
            z = bannerAdsLoaderX != null ? bannerAdsLoaderX.adLoaded : false;
        }
        return z;
    }

    /**
     * Same answer rule as isAdLoaded, except that the config is resolved through bannerLoaders
     * rather than nativeLoaders, so a cached banner loader's config decides the type.
     */
    public final boolean isBannerLoaded(AdConfigManager adConfigManager) {
        boolean z;
        na.k_2.r(adConfigManager, "adConfigManager");
        AdConfigManager adConfigManager2 = adConfigManager;
        ConcurrentHashMap<String, BannerAdsLoaderX> concurrentHashMap = this.bannerLoaders;
        BannerAdsLoaderX bannerAdsLoaderX = concurrentHashMap.get(adConfigManager2.name());
        if (bannerAdsLoaderX != null) {
            adConfigManager2 = bannerAdsLoaderX.mAdConfigManager;
            if (adConfigManager2 == null) {
                na.k_2.w0("mAdConfigManager");
                throw null;
            }
        }
        int adType = adConfigManager2.adConfig.getAdType();
        if (adType != 1) {
            if (adType != 2) {
                z = false;
            } else {
                ConcurrentHashMap<String, NativeAdLoaderX> concurrentHashMap2 = this.nativeLoaders;
                NativeAdLoaderX nativeAdLoaderX = concurrentHashMap2.get(adConfigManager.name());
                z = false;
                if (nativeAdLoaderX != null && nativeAdLoaderX.nativeAd != null) {
                    z = true;
                }
            }
        } else {
            BannerAdsLoaderX bannerAdsLoaderX2 = concurrentHashMap.get(adConfigManager.name());
            z = bannerAdsLoaderX2 != null ? bannerAdsLoaderX2.adLoaded : false;
        }
        return z;
    }

    /**
     * Resolves the config through interstitialLoaders, then defers to AdHost.isLoaded.
     */
    public final boolean isInterstitialLoaded(AdConfigManager adConfigManager) {
        na.k_2.r(adConfigManager, "adConfigManager");
        InterAdLoaderX interAdLoaderX = this.interstitialLoaders.get(adConfigManager.name());
        if (interAdLoaderX != null) {
            adConfigManager = interAdLoaderX.adConfigManager;
            if (adConfigManager == null) {
                na.k_2.w0("adConfigManager");
                throw null;
            }
        }
        return isLoaded(adConfigManager);
    }

    /**
     * Gives the same result as isAdLoaded: it resolves through nativeLoaders, branches on the
     * stored type and looks up by the argument's name.
     */
    public final boolean isNativeLoaded(AdConfigManager adConfigManager) {
        boolean z;
        na.k_2.r(adConfigManager, "adConfigManager");
        AdConfigManager adConfigManager2 = adConfigManager;
        ConcurrentHashMap<String, NativeAdLoaderX> concurrentHashMap = this.nativeLoaders;
        NativeAdLoaderX nativeAdLoaderX = concurrentHashMap.get(adConfigManager2.name());
        if (nativeAdLoaderX != null) {
            adConfigManager2 = nativeAdLoaderX.mAdConfigManager;
            if (adConfigManager2 == null) {
                na.k_2.w0("mAdConfigManager");
                throw null;
            }
        }
        int adType = adConfigManager2.adConfig.getAdType();
        if (adType != 1) {
            if (adType != 2) {
                z = false;
            } else {
                NativeAdLoaderX nativeAdLoaderX2 = concurrentHashMap.get(adConfigManager.name());
                z = nativeAdLoaderX2 != null && nativeAdLoaderX2.nativeAd != null;
            }
        } else {
            ConcurrentHashMap<String, BannerAdsLoaderX> concurrentHashMap2 = this.bannerLoaders;
            BannerAdsLoaderX bannerAdsLoaderX = concurrentHashMap2.get(adConfigManager.name());
            if (bannerAdsLoaderX != null) {
                z = bannerAdsLoaderX.adLoaded;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Loads through AdHost.loadAd, using the config of any cached app-open loader for this name in
     * place of the argument.
     */
    public final void loadAppOpenAd(AdConfigManager adConfigManager) {
        na.k_2.r(adConfigManager, "adConfigManager");
        AppOpenAdManager appOpenAdManager = this.appOpenLoaders.get(adConfigManager.name());
        if (appOpenAdManager != null) {
            adConfigManager = appOpenAdManager.adConfigManager;
            if (adConfigManager == null) {
                na.k_2.w0("adConfigManager");
                throw null;
            }
        }
        loadAd(adConfigManager);
    }

    /**
     * Same resolution as loadAppOpenAd, but against interstitialLoaders.
     */
    public final void loadInterstitialFor(AdConfigManager adConfigManager) {
        na.k_2.r(adConfigManager, "adConfigManager");
        InterAdLoaderX interAdLoaderX = this.interstitialLoaders.get(adConfigManager.name());
        if (interAdLoaderX != null) {
            adConfigManager = interAdLoaderX.adConfigManager;
            if (adConfigManager == null) {
                na.k_2.w0("adConfigManager");
                throw null;
            }
        }
        loadAd(adConfigManager);
    }

    /**
     * Unlike the is-loaded checks, the second lookup uses the resolved config's name. Types other
     * than 1 and 2, and missing loaders, are ignored without any signal.
     */
    public final void populateNativeAd(AdConfigManager adConfigManager, FrameLayout frameLayout) {
        na.k_2.r(adConfigManager, "adConfigManager");
        ConcurrentHashMap<String, NativeAdLoaderX> concurrentHashMap = this.nativeLoaders;
        NativeAdLoaderX nativeAdLoaderX = concurrentHashMap.get(adConfigManager.name());
        AdConfigManager adConfigManager2 = adConfigManager;
        if (nativeAdLoaderX != null) {
            adConfigManager2 = nativeAdLoaderX.mAdConfigManager;
            if (adConfigManager2 == null) {
                na.k_2.w0("mAdConfigManager");
                throw null;
            }
        }
        AdConfig adConfig = adConfigManager2.adConfig;
        Objects.toString(adConfig);
        int adType = adConfig.getAdType();
        if (adType != 1) {
            if (adType != 2) {
                return;
            }
            NativeAdLoaderX nativeAdLoaderX2 = concurrentHashMap.get(adConfigManager2.name());
            if (nativeAdLoaderX2 != null) {
                nativeAdLoaderX2.populateAd(frameLayout);
                return;
            }
            return;
        }
        ConcurrentHashMap<String, BannerAdsLoaderX> concurrentHashMap2 = this.bannerLoaders;
        BannerAdsLoaderX bannerAdsLoaderX = concurrentHashMap2.get(adConfigManager2.name());
        if (bannerAdsLoaderX != null) {
            bannerAdsLoaderX.populateAd(frameLayout);
        }
    }

    /**
     * Type 1 destroys the banner's view if there is one and removes the banner entry. Type 2
     * destroys the native ad, clears the loader's reference and removes the native entry. Other
     * types leave both maps untouched, and removing a name that was never present changes nothing.
     */
    public final void destroyNativeAd(AdConfigManager adConfigManager) {
        na.k_2.r(adConfigManager, "adConfigManager");
        ConcurrentHashMap<String, NativeAdLoaderX> concurrentHashMap = this.nativeLoaders;
        NativeAdLoaderX nativeAdLoaderX = concurrentHashMap.get(adConfigManager.name());
        AdConfigManager adConfigManager2 = adConfigManager;
        if (nativeAdLoaderX != null) {
            adConfigManager2 = nativeAdLoaderX.mAdConfigManager;
            if (adConfigManager2 == null) {
                na.k_2.w0("mAdConfigManager");
                throw null;
            }
        }
        int adType = adConfigManager2.adConfig.getAdType();
        if (adType == 1) {
            ConcurrentHashMap<String, BannerAdsLoaderX> concurrentHashMap2 = this.bannerLoaders;
            BannerAdsLoaderX bannerAdsLoaderX = concurrentHashMap2.get(adConfigManager2.name());
            if (bannerAdsLoaderX != null) {
                BaseAdView baseAdView = bannerAdsLoaderX.adView;
                if (baseAdView != null) {
                    baseAdView.destroy();
                }
            }
            concurrentHashMap2.remove(adConfigManager2.name());
        } else if (adType == 2) {
            NativeAdLoaderX nativeAdLoaderX2 = concurrentHashMap.get(adConfigManager2.name());
            if (nativeAdLoaderX2 != null) {
                NativeAd nativeAd = nativeAdLoaderX2.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                // Clearing the field means anything still holding this loader no longer sees the
                // destroyed ad as loaded, since the checks above test nativeAd for null.
                nativeAdLoaderX2.nativeAd = null;
            }
            concurrentHashMap.remove(adConfigManager2.name());
        }
    }
}
