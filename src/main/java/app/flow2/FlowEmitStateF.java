/*
 * Continuation frame that keeps the collector, the resumed result and a label for re-entering
 * PreferenceFlowMapper.emit.
 */
package app.flow2;

import app.flow.PreferenceFlowMapper;

import kd.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitStateF extends ContinuationImpl {
    public final PreferenceFlowMapper collector;
    public Object result;
    public int label;

    public FlowEmitStateF(final PreferenceFlowMapper flowCollector, final e_2 completion) {
        super(completion);
        collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Top bit set, e.g. label 1 becomes -2147483647, before emit re-enters with this frame.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
