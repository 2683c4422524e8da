/*
 * Coroutine object for one run of SplashDelayedStartTask on the screen. create copies the screen
 * into a fresh instance per start, and invoke runs invokeSuspend on it directly. label becomes 1
 * before the task is called, so when the task suspends and later resumes this object, the task is
 * not started again.
 */
package app.splash;

import com.torvavel.journal.ui.splash.SplashScreen;

/**
 * On resume with no ad loaded yet: waits, then shows the ad unless the screen is paused (SplashDelayedStartTask).
 */
public final class SplashAwaitAdCoroutine extends md.i_2 implements td.p_2 {
    public int label;
    public final SplashScreen screen;

    public SplashAwaitAdCoroutine(SplashScreen splashScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = splashScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashAwaitAdCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SplashAwaitAdCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(gd.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h.a_2.k0(obj);
        if (this.label == 0) {
            this.label = 1;
            // The suspension marker is returned unchanged so the caller sees the coroutine as
            // parked; any other result falls through to the final return.
            Object result = SplashDelayedStartTaskKt.SplashDelayedStartTask(this.screen, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return gd.w_2.a;
    }
}
