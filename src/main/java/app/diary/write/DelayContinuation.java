/*
 * Continuation for SaveResultCollector.finishSaveDiary: when resumed, invokeSuspend stores the
 * incoming value in result, sets the resumption flag on label and calls finishSaveDiary again with
 * 0L and itself, returning whatever that call returns.
 */
package app.diary.write;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public SaveResultCollector collector;
    public Object result;
    public int label;
    public final SaveResultCollector owner;
    public DelayContinuation(SaveResultCollector SaveResultCollector, Continuation continuation) {
        super(continuation);
        owner = SaveResultCollector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the call as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.finishSaveDiary( 0L, this);
    }
}
