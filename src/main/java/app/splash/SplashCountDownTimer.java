/*
 * Counts down the splash wait in one-second ticks, copying the time left into the screen and
 * calling onFinish early once the screen's ad conditions hold. onFinish hands over to
 * SplashTimerFinishCoroutine through launchWhenStarted, so onTimerFinished waits until the screen
 * is at least started.
 */
package app.splash;

import android.os.CountDownTimer;

import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdConfigManager;
import ads.AdManager;
import ads.AdUtilsKt;

import com.torvavel.journal.ui.splash.SplashScreen;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashScreen screen;

    public SplashCountDownTimer(SplashScreen splashScreen, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.screen = splashScreen;
    }

    @Override
    public final void onFinish() {
        SplashScreen splashScreen = this.screen;
        LifecycleOwnerKt.getLifecycleScope(splashScreen).launchWhenStarted(new SplashTimerFinishCoroutine(splashScreen, null));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SplashScreen splashScreen = this.screen;
        String tag = splashScreen.tag;
        // remainingMillis lets SplashResumeCoroutine restart the countdown with only the time
        // left.
        splashScreen.remainingMillis = millisUntilFinished;
        AdManager adManager = AdManager.instance;
        // Finish early once every ad the splash waits for is loaded, shown or not needed.
        if (adManager.isInterstitialLoaded(splashScreen.adConfigKey) || adManager.isAppOpenLoaded(splashScreen.adConfigKey)
                || AdUtilsKt.isPremium(splashScreen) || splashScreen.shownAd) {
            String tag2 = splashScreen.tag;
            AdConfigManager bannerConfig = AdConfigManager.SPLASH_BANNER_ADS;
            adManager.isBannerLoaded(bannerConfig);
            bannerConfig.adConfig.isAdShow();
            // Banner gate: passes when the banner is disabled, loaded, or interstitialShown was
            // set by its callback. Example: a non-premium user with the interstitial loaded, the
            // banner disabled, languageFlag "no" and the native ad loaded passes every gate, and
            // onFinish runs on that tick.
            if (!bannerConfig.adConfig.isAdShow() || adManager.isBannerLoaded(bannerConfig) || splashScreen.interstitialShown) {
                String tag3 = splashScreen.tag;
                // A premium user off the first-launch path skips the native-ad check; otherwise
                // the language native ad must be disabled, loaded or already shown.
                if (!na.k_2.j(splashScreen.languageFlag, "yes") && AdUtilsKt.isPremium(splashScreen)) {
                    String tag4 = splashScreen.tag;
                    onFinish();
                } else {
                    AdConfigManager nativeConfig = AdConfigManager.LANGUAGE_SPLASH_NATIVE_AD;
                    if (!nativeConfig.adConfig.isAdShow() || adManager.isNativeLoaded(nativeConfig) || splashScreen.languageShown) {
                        String tag4 = splashScreen.tag;
                        onFinish();
                    }
                }
            }
        }
    }
}
