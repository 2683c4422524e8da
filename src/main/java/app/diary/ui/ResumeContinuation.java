/*
 * Continuation for a suspending call inside DiaryListCollector2.handleUiState. On resumption,
 * invokeSuspend records the outcome in result, flags label and calls handleUiState again with null
 * and this object. Alongside result and label, it carries fields for a collector, a
 * CalendarUiState, another object and the fragment.
 */
package app.diary.ui;

import com.torvavel.journal.ui.home.DiaryFragment;

import app.journal.tasks.CalendarUiState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ke.a_2;

public final class ResumeContinuation extends ContinuationImpl {
    public DiaryListCollector2 savedCollector;
    public CalendarUiState uiState;
    public a_2 savedObject;
    public DiaryFragment fragment;
    public Object result;
    public int label;
    public final DiaryListCollector2 collector;

    public ResumeContinuation(DiaryListCollector2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleUiState(null, this);
    }
}
