/*
 * Continuation that resumes a suspended PreferenceFlowMapper.emit call. It saves the resume
 * result, sets the sign bit of label, and calls emit again with a null value and itself.
 */
package app.swipe;

import app.flow.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

public final class CollectFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flow;

    public CollectFlowContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells emit that this continuation is being resumed rather than newly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
