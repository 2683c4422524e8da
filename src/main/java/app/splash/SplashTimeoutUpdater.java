/*
 * Sets the screen's splashDuration from a list: 2000 ms if it holds anything, 10000 ms if it is
 * empty, two seconds less than SplashExtendedTimeoutUpdater's empty-list wait. invoke always
 * builds a new instance through create, which stores the list, and the body runs to the end
 * without suspending.
 */
package app.splash;

import com.torvavel.journal.ui.splash.SplashScreen;

import java.util.Collection;
import java.util.List;

public final class SplashTimeoutUpdater extends md.i_2 implements td.p_2 {
    public Object list;
    public final SplashScreen screen;

    public SplashTimeoutUpdater(SplashScreen splashScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = splashScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SplashTimeoutUpdater updater = new SplashTimeoutUpdater(this.screen, continuation);
        updater.list = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SplashTimeoutUpdater updater = (SplashTimeoutUpdater) create((List) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = gd.w_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        h.a_2.k0(obj);
        // Only emptiness matters, and the list must be non-null because isEmpty is called on it
        // directly. Example: an empty list gives 10000, a one-element list gives 2000.
        boolean hasItems = !((Collection) (List) this.list).isEmpty();
        SplashScreen splashScreen = this.screen;
        if (hasItems) {
            splashScreen.splashDuration = 2000L;
        } else {
            splashScreen.splashDuration = 10000L;
        }
        return gd.w_2.a;
    }
}
