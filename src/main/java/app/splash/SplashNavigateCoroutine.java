/*
 * Routes the splash once a list arrives. A non-empty list starts MainActivity, sets
 * AppLaunchState.splashFinished, applies the enter/exit slide animations and finishes the splash.
 * An empty list passes the screen, its baseViewModel value and two gd.h_2 values built from
 * callFrom/splash and screenCalledOnDismiss/main to na.k_2.m, then finishes. create and invoke
 * follow the same fresh-instance pattern as the other list coroutines, and the body never
 * suspends.
 */
package app.splash;

import android.content.Intent;

import ads.AdUtilsKt;

import state.AppLaunchState;

import com.torvavel.journal.R;
import com.torvavel.journal.core.base.BaseViewModel;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.splash.SplashScreen;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SplashNavigateCoroutine extends md.i_2 implements td.p_2 {
    public Object list;
    public final SplashScreen screen;

    public SplashNavigateCoroutine(SplashScreen splashScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = splashScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SplashNavigateCoroutine splashNavigateCoroutine = new SplashNavigateCoroutine(this.screen, continuation);
        splashNavigateCoroutine.list = obj;
        return splashNavigateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SplashNavigateCoroutine splashNavigateCoroutine = (SplashNavigateCoroutine) create((List) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = gd.w_2.a;
        splashNavigateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        h.a_2.k0(obj);
        boolean hasItems = !((Collection) (List) this.list).isEmpty();
        SplashScreen splashScreen = this.screen;
        if (hasItems) {
            ConcurrentHashMap concurrentHashMap = AdUtilsKt.pendingLoads;
            int[] flags = {335577088};
            Intent intent = new Intent(splashScreen, MainActivity.class);
            // The flag stored in the array is added before startActivity, which reads the intent's
            // flags at launch.
            intent.addFlags(flags[0]);
            splashScreen.startActivity(intent);
            // splashFinished is set only on this branch and only after startActivity returns; the
            // empty-list branch leaves it as it was.
            AppLaunchState.splashFinished = true;
            // overridePendingTransition has to follow startActivity for the animations to apply to
            // that launch.
            splashScreen.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            splashScreen.finish();
        } else {
            ConcurrentHashMap concurrentHashMap2 = AdUtilsKt.pendingLoads;
            int i = SplashScreen.INITIAL_VALUE;
            na.k_2.m(splashScreen, splashScreen.baseViewModel.getValue(), new gd.h_2("callFrom", "splash"),
                    new gd.h_2("screenCalledOnDismiss", "main"));
            splashScreen.finish();
        }
        return gd.w_2.a;
    }
}
