/*
 * Single-step coroutine with no label. invokeSuspend hands the stored purchases list to a new
 * SplashNavigateCoroutine, passing itself as the continuation. It returns that call's result as
 * is, so a suspension marker reaches the caller unchanged.
 */
package app.splash;

import com.torvavel.journal.ui.splash.SplashScreen;

import java.util.List;

/**
 * Routes the splash by the purchases list on the main dispatcher (SplashNavigateCoroutine).
 */
public final class SplashNavigateOnMainCoroutine extends md.i_2 implements td.p_2 {
    /**
     * Kept in the field so every copy made by create routes on the same list.
     */
    public final List items;
    public final SplashScreen screen;

    public SplashNavigateOnMainCoroutine(List items, SplashScreen splashScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.screen = splashScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashNavigateOnMainCoroutine(this.items, this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SplashNavigateOnMainCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(gd.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h.a_2.k0(obj);
        return new SplashNavigateCoroutine(this.screen, null).invoke(this.items, this);
    }
}
