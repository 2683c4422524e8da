/*
 * Suspend lambda over a ChannelResult that answers true unless the value is a FinalFailure, and
 * never suspends. invoke builds a fresh instance through create that stores the argument, then
 * runs invokeSuspend on it with Unit.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ArityLambdaImpl;
import kotlin.Unit;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import td.Function2;

public final class IsNotClosedLambda extends ArityLambdaImpl implements Function2 {
    /**
     * The ChannelResult tested by invokeSuspend; only create sets it.
     */
    public Object value;

    public IsNotClosedLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IsNotClosedLambda lambda = new IsNotClosedLambda(2, completion);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Each call gets its own instance, so value is never shared between calls; a first
        // argument that is not a ChannelResult throws ClassCastException.
        return ((IsNotClosedLambda) create((ChannelResult) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked before the test, so a failed result is raised instead of
        // yielding an answer.
        CoroutineUtils.throwOnFailure(result);
        // Any ChannelResult other than FinalFailure, ReadFailure included, yields true.
        return !(((ChannelResult) this.value) instanceof FinalFailure);
    }
}
