/*
 * Resumes a suspended emit on PreferenceFlowMapper by recording the result, setting label's sign
 * bit and re-entering emit with a null value and this continuation as its state.
 */
package app.swipe;

import app.flow.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

public final class ObserveFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flow;

    public ObserveFlowContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
