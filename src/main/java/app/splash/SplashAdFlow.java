/*
 * Groups the splash screen's ad-loading and follow-up actions into one Function0, where the index
 * chooses which branch invoke runs. Indices 0 to 3 preload an interstitial or app-open ad for the
 * screen's current adConfigKey, then either wait in a delay coroutine or move on through
 * navigateToNext. Index 4 loads the banner when enabled, looks up the ad type in the global
 * AdConfig list, and stores the type and matching key on the screen. It then starts a rewarded or
 * splash app-open load whose callbacks are further SplashAdFlow and SplashStringCallback
 * instances. Every other index calls showAdIfNotPaused.
 */
package app.splash;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdConfigManager;
import ads.AdManager;
import ads.AdUtilsKt;

import com.torvavel.journal.ui.splash.SplashScreen;
import com.hm.admanagerx.AdConfig;

import databinding.SplashBinding;

import lambdas.SplashOrientationSupplier;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class SplashAdFlow implements Function0 {
    /**
     * Set once by the creator and never changed. SplashAdFlow itself creates instances with 5, 6,
     * 7 and 8 as load callbacks, and 8 lands in the default branch.
     */
    public final int index;
    public final SplashScreen screen;

    public SplashAdFlow(SplashScreen splashScreen, int i) {
        this.index = i;
        this.screen = splashScreen;
    }

    /**
     * Every branch returns the same unit value, so callers get nothing back beyond the side
     * effects on the screen and AdManager.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = gd.w_2.a;
        int i = this.index;
        SplashScreen splashScreen = this.screen;
        switch (i) {
            // Starts the interstitial load first, then a short-delay coroutine via
            // launchWhenStarted, which holds the coroutine until the screen's lifecycle is at
            // least STARTED.
            case 0:
                int i2 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                AdManager adManager = AdManager.instance;
                AdConfigManager adConfigManager = splashScreen.adConfigKey;
                adManager.loadInterstitialFor(adConfigManager);
                LifecycleOwnerKt.getLifecycleScope(splashScreen).launchWhenStarted(new SplashShortDelayCoroutine(splashScreen, null));
                return unit;
            // Same load as index 0, but navigateToNext runs straight away instead of after a
            // delay.
            case 1:
                int i3 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                AdManager adManager2 = AdManager.instance;
                AdConfigManager adConfigManager2 = splashScreen.adConfigKey;
                adManager2.loadInterstitialFor(adConfigManager2);
                splashScreen.navigateToNext();
                return unit;
            // App-open counterpart of index 0, followed by the long-delay coroutine rather than
            // the short one.
            case 2:
                int i4 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                AdManager adManager3 = AdManager.instance;
                AdConfigManager adConfigManager3 = splashScreen.adConfigKey;
                adManager3.loadAppOpenAd(adConfigManager3);
                LifecycleOwnerKt.getLifecycleScope(splashScreen).launchWhenStarted(new SplashLongDelayCoroutine(splashScreen, null));
                return unit;
            // App-open counterpart of index 1: load, then navigate at once.
            case 3:
                int i5 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                AdManager adManager4 = AdManager.instance;
                AdConfigManager adConfigManager4 = splashScreen.adConfigKey;
                adManager4.loadAppOpenAd(adConfigManager4);
                splashScreen.navigateToNext();
                return unit;
            case 4:
                int i6 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                AdConfigManager adConfigManager5 = AdConfigManager.SPLASH_BANNER_ADS;
                // The banner is requested only when SPLASH_BANNER_ADS allows showing it. Its
                // String callback is SplashStringCallback index 5, which is the default branch
                // there; it hides the container and sets interstitialShown.
                if (adConfigManager5.adConfig.isAdShow()) {
                    ConcurrentHashMap concurrentHashMap = AdUtilsKt.pendingLoads;
                    AdManager adManager5 = AdManager.instance;
                    SplashBinding binding = splashScreen.binding;
                    na.k_2.n(binding);
                    AdManager.loadBannerAd$default(adManager5, splashScreen, adConfigManager5, binding.bannerContainer, new SplashOrientationSupplier(22), new SplashStringCallback(splashScreen, 5), new SplashOrientationSupplier(23), new SplashOrientationSupplier(24));
                }
                // A languageFlag matching "yes" selects the first-launch path, which also requests
                // the language native ad and looks up SPLASH_FIRST_HANDLER; any other value takes
                // the returning path below.
                if (na.k_2.j(splashScreen.languageFlag, "yes")) {
                    ConcurrentHashMap concurrentHashMap2 = AdUtilsKt.pendingLoads;
                    // SplashStringCallback index 2 marks languageShown, which SplashCountDownTimer
                    // checks before finishing early.
                    AdManager.loadNativeAd$default(AdManager.instance, splashScreen, AdConfigManager.LANGUAGE_SPLASH_NATIVE_AD, null, new SplashOrientationSupplier(13), new SplashStringCallback(splashScreen, 2), new SplashOrientationSupplier(16), new SplashOrientationSupplier(17), 36);
                    AdConfig.Companion.getClass();
                    // Both a null list and a list with no entry of that name fall back to adType
                    // 3.
                    List list = AdConfig.adConfigs;
                    int adType;
                    // adType 3 selects an interstitial, anything else an app-open ad
                    if (list != null) {
                        // Linear search for the first entry whose name matches; next is set to
                        // null when the iterator runs out, so the not-found case can be told
                        // apart. Example: entries named X (type 3) and SPLASH_FIRST_HANDLER (type
                        // 4) stop the loop at the second one, giving adType 4 and the key
                        // SPLASH_FIRST_APP_OPEN_AD.
                        Iterator iterator = ((Iterable) list).iterator();
                        Object next;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (!na.k_2.j(((AdConfig) next).getAdName(), "SPLASH_FIRST_HANDLER"));
                        AdConfig config = (AdConfig) next;
                        if (config != null) {
                            adType = config.getAdType();
                        } else {
                            adType = 3;
                        }
                    } else {
                        adType = 3;
                    }
                    // adType and adConfigKey are stored on the screen before any load starts,
                    // because SplashCountDownTimer and SplashResumeCoroutine later check loads by
                    // adConfigKey.
                    splashScreen.adType = adType;
                    if (adType == 3) {
                        splashScreen.adConfigKey = AdConfigManager.SPLASH_FIRST_INTER_AD;
                    } else {
                        splashScreen.adConfigKey = AdConfigManager.SPLASH_FIRST_APP_OPEN_AD;
                    }
                    if (adType == 3) {
                        // Type 3 goes through loadRewardedAd with the interstitial key. Flow 7 and
                        // callback 3 are its callbacks, and callback 3 also calls
                        // showLanguageInterstitial.
                        AdManager.instance.loadRewardedAd(splashScreen, splashScreen.adConfigKey, new SplashAdFlow(splashScreen, 7), new SplashStringCallback(splashScreen, 3), new SplashOrientationSupplier(18));
                    } else {
                        AdManager adManager7 = AdManager.instance;
                        AdConfigManager adConfigManager6 = splashScreen.adConfigKey;
                        SplashAdFlow flow = new SplashAdFlow(splashScreen, 8);
                        SplashStringCallback callback = new SplashStringCallback(splashScreen, 4);
                        SplashOrientationSupplier supplier = new SplashOrientationSupplier(19);
                        adManager7.getClass();
                        na.k_2.r(adConfigManager6, "adConfigManager");
                        AdConfig adConfig = adConfigManager6.adConfig;
                        Objects.toString(adConfig);
                        // Before loadSplashAppOpenAd runs, the AdConfig held by the enum entry has
                        // its type overwritten to 4. That object is reached through the enum
                        // constant, so later reads of this entry see type 4.
                        adConfig.setAdType(4);
                        adManager7.loadSplashAppOpenAd(splashScreen, adConfigManager6, flow, callback, supplier);
                    }
                } else {
                    // Returning path: the same lookup keyed on SPLASH_RETURNING_HANDLER, with no
                    // native ad request. Its callbacks 0 and 1 start initialization but do not
                    // call showLanguageInterstitial.
                    AdConfig.Companion.getClass();
                    List list = AdConfig.adConfigs;
                    int adType;
                    if (list != null) {
                        Iterator iterator = ((Iterable) list).iterator();
                        Object next;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (!na.k_2.j(((AdConfig) next).getAdName(), "SPLASH_RETURNING_HANDLER"));
                        AdConfig config = (AdConfig) next;
                        if (config != null) {
                            adType = config.getAdType();
                        } else {
                            adType = 3;
                        }
                    } else {
                        adType = 3;
                    }
                    splashScreen.adType = adType;
                    if (adType == 3) {
                        splashScreen.adConfigKey = AdConfigManager.SPLASH_RETURNING_INTER_AD;
                    } else {
                        splashScreen.adConfigKey = AdConfigManager.SPLASH_RETURNING_APP_OPEN_AD;
                    }
                    if (adType == 3) {
                        ConcurrentHashMap concurrentHashMap3 = AdUtilsKt.pendingLoads;
                        AdManager.instance.loadRewardedAd(splashScreen, splashScreen.adConfigKey, new SplashAdFlow(splashScreen, 5), new SplashStringCallback(splashScreen, 0), new SplashOrientationSupplier(14));
                    } else {
                        ConcurrentHashMap concurrentHashMap4 = AdUtilsKt.pendingLoads;
                        AdManager adManager10 = AdManager.instance;
                        AdConfigManager adConfigManager9 = splashScreen.adConfigKey;
                        SplashAdFlow flow = new SplashAdFlow(splashScreen, 6);
                        SplashStringCallback callback = new SplashStringCallback(splashScreen, 1);
                        SplashOrientationSupplier supplier = new SplashOrientationSupplier(15);
                        adManager10.getClass();
                        na.k_2.r(adConfigManager9, "adConfigManager");
                        AdConfig adConfig = adConfigManager9.adConfig;
                        Objects.toString(adConfig);
                        adConfig.setAdType(4);
                        adManager10.loadSplashAppOpenAd(splashScreen, adConfigManager9, flow, callback, supplier);
                    }
                }
                return unit;
            // Indices 5 to 7 and the default are the load callbacks wired in index 4; each calls
            // showAdIfNotPaused.
            case 5:
                int i7 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                ConcurrentHashMap concurrentHashMap5 = AdUtilsKt.pendingLoads;
                splashScreen.showAdIfNotPaused();
                return unit;
            case 6:
                int i8 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                splashScreen.showAdIfNotPaused();
                ConcurrentHashMap concurrentHashMap6 = AdUtilsKt.pendingLoads;
                return unit;
            case 7:
                int i9 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                ConcurrentHashMap concurrentHashMap7 = AdUtilsKt.pendingLoads;
                splashScreen.showAdIfNotPaused();
                return unit;
            default:
                int i10 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                ConcurrentHashMap concurrentHashMap8 = AdUtilsKt.pendingLoads;
                splashScreen.showAdIfNotPaused();
                return unit;
        }
    }
}
