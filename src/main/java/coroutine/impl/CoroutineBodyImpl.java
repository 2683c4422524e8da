/*
 * Resumes by rethrowing a failure result and otherwise returning the incoming value unchanged.
 */
package coroutine.impl;

import common.CoroutineUtils;
import coroutines.BaseContinuation;
import suspension.CompletionCallback;

public final class CoroutineBodyImpl extends BaseContinuation {
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return obj;
    }

    public CoroutineBodyImpl(CompletionCallback continuation) {
        super(continuation);
    }
}
