/*
 * Abstract base for suspend lambdas; each subclass supplies invokeSuspend.
 */
package md;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda.
 */
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        // Arity and completion pass straight to SuspendLambda.
        super(arity, completion);
    }
}
