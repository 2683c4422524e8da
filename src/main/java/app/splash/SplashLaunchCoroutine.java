/*
 * Relays a list to the next coroutine without using it, and returns as soon as that hand-over call
 * is made.
 */
package app.splash;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;


import com.torvavel.journal.ui.splash.SplashScreen;

import java.util.List;
import java.util.Objects;

/**
 * Takes the list and hands it to SplashNavigateOnMainCoroutine, launched on the screen's lifecycle
 * scope with Dispatchers.Main as context.
 */
public final class SplashLaunchCoroutine extends md.i_2 implements td.p_2 {
    public Object list;
    public final SplashScreen screen;

    public SplashLaunchCoroutine(SplashScreen splashScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = splashScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each create call gives a new instance holding the argument as list, and invoke always
        // goes through create, so one instance never serves two lists.
        SplashLaunchCoroutine splashLaunchCoroutine = new SplashLaunchCoroutine(this.screen, continuation);
        splashLaunchCoroutine.list = obj;
        return splashLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SplashLaunchCoroutine splashLaunchCoroutine = (SplashLaunchCoroutine) create((List) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = gd.w_2.a;
        splashLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        h.a_2.k0(obj);
        List items = (List) this.list;
        Objects.toString(items);
        SplashScreen splashScreen = this.screen;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(splashScreen);
        // The value returned by h.a_2.P is ignored, and invokeSuspend returns right after the
        // call, so nothing here waits for the navigation step.
        h.a_2.P(scope, kotlinx.coroutines.Dispatchers.getMain(), 0, new SplashNavigateOnMainCoroutine(items, splashScreen, null), 2);
        return gd.w_2.a;
    }
}
