/*
 * Coroutine body, in Kotlin's suspend-lambda shape, that finishes a captured activity when it is
 * launched. create builds a fresh instance bound to the new continuation, invoke calls create and
 * then invokeSuspend with Unit, and invokeSuspend does the work.
 */
package app.diary.write;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import common.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ArityLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import function.Function2;

public final class FinishActivityCoroutine2 extends ArityLambdaImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentActivity activity;

    public FinishActivityCoroutine2(FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishActivityCoroutine2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a new instance through create, so repeated launches never share
        // continuation state.
        return ((FinishActivityCoroutine2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point. It never returns this marker and always finishes in a
        // single invokeSuspend call, on whatever dispatcher the launcher chose.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
