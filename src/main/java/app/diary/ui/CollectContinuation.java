/*
 * Continuation object for a suspending call inside DiaryFlowCollector. When the awaited work
 * finishes, invokeSuspend stores the outcome in result, flags label and calls the collector's
 * invokeSuspend again with this same object, so the collector can carry on from where it stopped.
 */
package app.diary.ui;

import com.torvavel.journal.ui.home.DiaryFragment;

import app.diary.collect.DiaryFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ke.a_2;

public final class CollectContinuation extends ContinuationImpl {
    public int savedInt;
    public a_2 savedObject;
    public DiaryFragment fragment;
    public Object result;
    public int label;
    public final DiaryFlowCollector collector;

    public CollectContinuation(DiaryFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Whatever the collector returns, including a suspension marker, is passed straight back
        // to the coroutine machinery.
        return this.collector.invokeSuspend(0, this);
    }
}
