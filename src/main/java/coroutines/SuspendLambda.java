/*
 * Base for suspend lambdas; arity is the lambda's parameter count, and completion is resumed when
 * the body finishes.
 */
package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
