/*
 * Sets the screen's splashDuration from a list: 2000 ms when it has items, 12000 ms when it is
 * empty. invoke builds a fresh instance through create, which stores the list argument, and runs
 * invokeSuspend once. The body has no suspension point, so the duration is set before invoke
 * returns.
 */
package app.splash;

import com.torvavel.journal.ui.splash.SplashScreen;

import java.util.Collection;
import java.util.List;

public final class SplashExtendedTimeoutUpdater extends md.i_2 implements td.p_2 {
    public Object list;
    public final SplashScreen screen;

    public SplashExtendedTimeoutUpdater(SplashScreen splashScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = splashScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SplashExtendedTimeoutUpdater updater = new SplashExtendedTimeoutUpdater(this.screen, continuation);
        updater.list = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SplashExtendedTimeoutUpdater updater = (SplashExtendedTimeoutUpdater) create((List) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = gd.w_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        h.a_2.k0(obj);
        // The list must be non-null, since isEmpty is called on it directly; its contents are
        // never read.
        boolean hasItems = !((Collection) (List) this.list).isEmpty();
        SplashScreen splashScreen = this.screen;
        if (hasItems) {
            splashScreen.splashDuration = 2000L;
        } else {
            splashScreen.splashDuration = 12000L;
        }
        return gd.w_2.a;
    }
}
