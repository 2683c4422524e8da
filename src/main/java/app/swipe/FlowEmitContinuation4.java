/*
 * Holds the suspended state of a PreferenceFlowMapper.emit call: invokeSuspend stores the resumed
 * result, sets the top bit of label and calls emit again with itself and a null value.
 */
package app.swipe;

import app.flow.PreferenceFlowMapper;
import kd.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flow;

    public FlowEmitContinuation4(PreferenceFlowMapper flow, e_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
