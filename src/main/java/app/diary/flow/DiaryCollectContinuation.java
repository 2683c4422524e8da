/*
 * Continuation that stores the value it is resumed with in result, sets the top bit of label and
 * re-enters PreferenceFlowMapper.emit with a null value and itself.
 */
package app.diary.flow;

import app.flow.PreferenceFlowMapper;

import kd.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiaryCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper this$0;

    public DiaryCollectContinuation(PreferenceFlowMapper preferenceManagerCompat, e_2 continuation) {
        super(continuation);
        this.this$0 = preferenceManagerCompat;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
