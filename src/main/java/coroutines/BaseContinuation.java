/*
 * Base for restricted suspend continuations; the constructor passes the completion continuation,
 * which receives the final result, straight to the library class.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Stands for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl.
 */
public abstract class BaseContinuation extends RestrictedContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
