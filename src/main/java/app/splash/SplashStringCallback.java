/*
 * One Function1 class serving as the String callback for several ad loads, with index picking the
 * reaction. Indices 0 and 1 set shownAd and call startInitialization; 3 and 4 do the same and then
 * call showLanguageInterstitial. Index 2 sets languageShown and calls
 * AdManager.setAdVisibility(false), and 5 or any other value sets interstitialShown and hides the
 * banner container. These three flags are the ones SplashCountDownTimer checks before finishing
 * early.
 */
package app.splash;

import android.widget.FrameLayout;

import ads.AdManager;
import ads.AdUtilsKt;

import com.torvavel.journal.ui.splash.SplashScreen;

import databinding.SplashBinding;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class SplashStringCallback implements Function1 {
    /**
     * SplashAdFlow uses 0 and 1 on the returning path, 3 and 4 on the first-launch path, 2 for the
     * language native ad and 5 for the banner.
     */
    public final int index;
    public final SplashScreen screen;

    public SplashStringCallback(SplashScreen splashScreen, int i) {
        this.index = i;
        this.screen = splashScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = gd.w_2.a;
        int i = this.index;
        SplashScreen splashScreen = this.screen;
        switch (i) {
            case 0:
                // Every branch casts the argument to String, so a non-String value throws
                // ClassCastException before any flag changes.
                String str = (String) obj;
                int i2 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                na.k_2.r(str, "it");
                ConcurrentHashMap concurrentHashMap = AdUtilsKt.pendingLoads;
                // shownAd is set before startInitialization, so that call already sees it as true.
                splashScreen.shownAd = true;
                splashScreen.startInitialization();
                return unit;
            case 1:
                String str2 = (String) obj;
                int i3 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                na.k_2.r(str2, "it");
                ConcurrentHashMap concurrentHashMap2 = AdUtilsKt.pendingLoads;
                splashScreen.shownAd = true;
                splashScreen.startInitialization();
                return unit;
            case 2:
                String str3 = (String) obj;
                int i4 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                na.k_2.r(str3, "it");
                ConcurrentHashMap concurrentHashMap3 = AdUtilsKt.pendingLoads;
                splashScreen.languageShown = true;
                AdManager.instance.getClass();
                AdManager.setAdVisibility(false);
                return unit;
            case 3:
                String str4 = (String) obj;
                int i5 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                na.k_2.r(str4, "it");
                ConcurrentHashMap concurrentHashMap4 = AdUtilsKt.pendingLoads;
                splashScreen.shownAd = true;
                splashScreen.startInitialization();
                // The first-launch callbacks call showLanguageInterstitial after initialization
                // has been started.
                splashScreen.showLanguageInterstitial();
                return unit;
            case 4:
                String str5 = (String) obj;
                int i6 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                na.k_2.r(str5, "it");
                ConcurrentHashMap concurrentHashMap5 = AdUtilsKt.pendingLoads;
                splashScreen.shownAd = true;
                splashScreen.startInitialization();
                splashScreen.showLanguageInterstitial();
                return unit;
            default:
                String str6 = (String) obj;
                int i7 = SplashScreen.INITIAL_VALUE;
                na.k_2.r(splashScreen, "this$0");
                na.k_2.r(str6, "it");
                ConcurrentHashMap concurrentHashMap6 = AdUtilsKt.pendingLoads;
                // interstitialShown satisfies the timer's banner gate even though the banner
                // container is now hidden (visibility 8 is View.GONE).
                splashScreen.interstitialShown = true;
                SplashBinding binding = splashScreen.binding;
                na.k_2.n(binding);
                binding.bannerContainer.setVisibility(8);
                return unit;
        }
    }
}
