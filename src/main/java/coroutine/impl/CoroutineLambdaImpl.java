/*
 * Resumes like CoroutineBodyImpl, rethrowing a failure or returning the value, but also passes an
 * explicit execution context to its parent continuation.
 */
package coroutine.impl;

import common.CoroutineUtils;
import coroutines.ContextContinuation;
import suspension.CompletionCallback;
import suspension.ExecutionContext;

public final class CoroutineLambdaImpl extends ContextContinuation {
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return obj;
    }

    public CoroutineLambdaImpl(CompletionCallback continuation, ExecutionContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
