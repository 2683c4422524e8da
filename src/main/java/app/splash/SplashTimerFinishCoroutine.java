/*
 * Final step of the splash countdown: started from SplashCountDownTimer.onFinish through
 * launchWhenStarted, it calls the screen's onTimerFinished once and returns without suspending.
 */
package app.splash;

import kotlinx.coroutines.CoroutineScope;

import com.torvavel.journal.ui.splash.SplashScreen;

public final class SplashTimerFinishCoroutine extends md.i_2 implements td.p_2 {
    public final SplashScreen screen;

    public SplashTimerFinishCoroutine(SplashScreen splashScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = splashScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument to create is dropped; the screen is the only state carried into the
        // new instance.
        return new SplashTimerFinishCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke casts its first argument to CoroutineScope, so callers must pass a scope or get a
        // ClassCastException.
        SplashTimerFinishCoroutine coroutine = (SplashTimerFinishCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = gd.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        h.a_2.k0(obj);
        SplashScreen splashScreen = this.screen;
        String tag = splashScreen.tag;
        splashScreen.onTimerFinished();
        return gd.w_2.a;
    }
}
