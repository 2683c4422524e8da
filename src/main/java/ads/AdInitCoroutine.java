/*
 * Two-argument coroutine body that starts the Mobile Ads SDK for the given application and passes
 * the action on to the SDK's completion listener.
 */
package ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.functions.Function0;

public final class AdInitCoroutine extends md.i_2 implements td.p_2 {
    public final Application application;
    public final Function0 action;

    public AdInitCoroutine(Application application, Function0 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.action = action;
    }

    /**
     * Copies the captured application and action into a new instance bound to the given
     * continuation, so each launch runs its own copy.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdInitCoroutine(this.application, this.action, continuation);
    }

    /**
     * The body never suspends, so invoke runs it to the end at once and returns Unit directly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdInitCoroutine adInitCoroutine = (AdInitCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = gd.w_2.a;
        adInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        common.CoroutineUtils.throwOnFailure(obj);
        // The action is not run here; AdInitListener receives it and launches a coroutine built
        // from it once the SDK reports completion.
        MobileAds.initialize(this.application, new AdInitListener(this.action));
        return gd.w_2.a;
    }
}
