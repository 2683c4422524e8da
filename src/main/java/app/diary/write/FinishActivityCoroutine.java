/*
 * Coroutine body that finishes the captured activity in one step, with no suspension point. Here
 * invoke returns whatever invokeSuspend returns, and that is Unit.
 */
package app.diary.write;

import androidx.fragment.app.FragmentActivity;

import h.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentActivity activity;

    public FinishActivityCoroutine(FragmentActivity fragmentActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FinishActivityCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.k0(obj);
        // Runs only if the call on obj returns normally, and it finishes the activity that was
        // given at construction.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
