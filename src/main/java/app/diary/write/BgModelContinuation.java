/*
 * Continuation frame for BackgroundCollector's suspending emit. The label, host, bgModel and
 * result fields hold the state of the suspended call. When the call resumes, invokeSuspend stores
 * the incoming value and calls emit again with the same model and with this frame.
 */
package app.diary.write;

import com.torvavel.journal.ui.models.DiaryBgModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BgModelContinuation extends ContinuationImpl {
    public int label;

    public BackgroundCollector host;

    public DiaryBgModel bgModel;

    public Object result;
    /**
     * The collector whose emit is re-entered on resume; it is fixed at construction.
     */
    public final BackgroundCollector outer;

    public BgModelContinuation(BackgroundCollector backgroundCollector, Continuation continuation) {
        super(continuation);
        this.outer = backgroundCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the collector with this continuation and the held model.
        return this.outer.emit(this.bgModel, this);
    }
}
