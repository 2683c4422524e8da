/*
 * Coroutine body that finishes the activity it was built with and never suspends.
 */
package app.diary.write;

import androidx.fragment.app.FragmentActivity;

import common.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FinishActivityJobB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public FinishActivityJobB(FragmentActivity fragmentActivity, Continuation continuation) {
        // The arity of 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        activity = fragmentActivity;
    }
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same activity.
        return (Continuation) new FinishActivityJobB(activity, continuation);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs its body at once with Unit, returning Unit whatever the
        // body returns.
        FinishActivityJobB finishActivityJobB = (FinishActivityJobB) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        finishActivityJobB.invokeSuspend(unit);
        return unit;
    }
    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so finish is reached only on success.
        CoroutineUtils.throwOnFailure(obj);
        activity.finish();
        return Unit.INSTANCE;
    }
}
