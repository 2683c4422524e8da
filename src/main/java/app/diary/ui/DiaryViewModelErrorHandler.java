/*
 * Error step for DiaryViewModel flows: a failure is turned into an EmptyState carrying the
 * Throwable's toString text. Kind 0 writes diaryListState and any other kind writes countState.
 * invoke builds a fresh instance for each failure, stores the error on it and runs invokeSuspend
 * at once, which never suspends.
 */
package app.diary.ui;

import com.torvavel.journal.ui.home.DiaryViewModel;

import app.journal.tasks.EmptyState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DiaryViewModelErrorHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation, Object> {

    public final int kind;
    public final DiaryViewModel viewModel;
    /**
     * Set by invoke on the new instance before invokeSuspend reads it.
     */
    public Throwable error;

    public DiaryViewModelErrorHandler(DiaryViewModel diaryViewModel, Continuation continuation, int i) {
        // Arity 3 matches the collector, throwable and continuation arguments.
        super(3, continuation);
        this.kind = i;
        this.viewModel = diaryViewModel;
    }

    @Override // td.Function3
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        int i = this.kind;
        DiaryViewModel diaryViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The kind is passed on, so the new instance writes to the same state as this one.
                DiaryViewModelErrorHandler diaryViewModelErrorHandler = new DiaryViewModelErrorHandler(diaryViewModel, continuation, 0);
                diaryViewModelErrorHandler.error = th;
                return diaryViewModelErrorHandler.invokeSuspend(Unit.INSTANCE);
            default:
                DiaryViewModelErrorHandler diaryViewModelErrorHandler2 = new DiaryViewModelErrorHandler(diaryViewModel, continuation, 1);
                diaryViewModelErrorHandler2.error = th;
                return diaryViewModelErrorHandler2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        DiaryViewModel diaryViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, before any state is written.
                CoroutineUtils.throwOnFailure(obj);
                Throwable th = this.error;
                // Replaces any earlier list state. For example, an IOException with message "x"
                // yields the text "java.io.IOException: x".
                diaryViewModel.diaryListState.setValue(new EmptyState(th.toString()));
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                Throwable th2 = this.error;
                diaryViewModel.countState.setValue(new EmptyState(th2.toString()));
                break;
        }
        return Unit.INSTANCE;
    }
}
