/*
 * Decides how the splash timing goes on. When neither an interstitial nor an app-open ad is loaded
 * for adConfigKey, an online non-premium screen launches SplashAwaitAdCoroutine, while an offline
 * or premium screen restarts the countdown with the time left. When either ad is already loaded,
 * it restarts the countdown at one second. create drops its scope argument and keeps only the
 * screen.
 */
package app.splash;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdManager;
import ads.AdUtilsKt;

import kotlinx.coroutines.CoroutineScope;

import com.torvavel.journal.ui.splash.SplashScreen;

import databinding.SplashBinding;

import network.NetworkUtils;

public final class SplashResumeCoroutine extends md.i_2 implements td.p_2 {
    public final SplashScreen screen;

    public SplashResumeCoroutine(SplashScreen splashScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = splashScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashResumeCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SplashResumeCoroutine coroutine = (SplashResumeCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = gd.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        h.a_2.k0(obj);
        AdManager adManager = AdManager.instance;
        SplashScreen splashScreen = this.screen;
        if (!adManager.isInterstitialLoaded(splashScreen.adConfigKey) && !adManager.isAppOpenLoaded(splashScreen.adConfigKey)) {
            if (NetworkUtils.isNetworkAvailable(splashScreen) && !AdUtilsKt.isPremium(splashScreen)) {
                // This branch starts no countdown itself.
                h.a_2.P(LifecycleOwnerKt.getLifecycleScope(splashScreen), null, 0, new SplashAwaitAdCoroutine(splashScreen, null), 3);
            } else {
                // remainingMillis comes from SplashCountDownTimer.onTick, so a timer paused with
                // 4000 ms left restarts for 4000 ms rather than the full duration.
                splashScreen.splashDuration = splashScreen.remainingMillis;
                splashScreen.startCountDown();
                h.a_2.m(Log.e("checkResumeState", "onResume: splash ad not loaded " + splashScreen.splashDuration));
            }
        } else {
            // A loaded ad gets a fixed one-second wait instead of the time left, and
            // splashDuration is assigned before startCountDown here as in the offline branch.
            splashScreen.splashDuration = 1000L;
            splashScreen.startCountDown();
        }
        SplashBinding binding = splashScreen.binding;
        na.k_2.n(binding);
        View showGetStartedButton = binding.showGetStartedButton;
        na.k_2.q(showGetStartedButton, "showGetStartedButton");
        showGetStartedButton.getVisibility();
        return gd.w_2.a;
    }
}
