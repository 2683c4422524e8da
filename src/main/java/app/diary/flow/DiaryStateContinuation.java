/*
 * Continuation for DiaryFlowCollector.emit: invokeSuspend saves the resumed value in result, sets
 * label's sign bit and calls emit again with null and this object.
 */
package app.diary.flow;

import app.diary.collect.DiaryFlowCollector;

import kd.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiaryStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiaryFlowCollector this$0;

    public DiaryStateContinuation(DiaryFlowCollector diaryFlowCollector, e_2 continuation) {
        super(continuation);
        this.this$0 = diaryFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit gets a null value here, so anything it needs on resume must come from result, label
        // or its own state.
        return this.this$0.emit(null, this);
    }
}
