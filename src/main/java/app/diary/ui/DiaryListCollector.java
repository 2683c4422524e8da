/*
 * Receives lists from a flow and publishes each one on the DiaryViewModel as a LoadedState: kind 0
 * writes diaryListState and any other kind writes countState. emit passes every value to postList,
 * which replaces the previous state, so only the latest list is held. Neither method suspends;
 * both return Unit.
 */
package app.diary.ui;

import com.torvavel.journal.ui.home.DiaryViewModel;

import app.journal.tasks.LoadedState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class DiaryListCollector implements FlowCollector {

    public final int kind;
    public final DiaryViewModel viewModel;

    public DiaryListCollector(DiaryViewModel diaryViewModel, int i) {
        this.kind = i;
        this.viewModel = diaryViewModel;
    }

    @Override // fe.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                postList((List) obj, continuation);
                break;
            default:
                postList((List) obj, continuation);
                break;
        }
        return unit;
    }

    /**
     * Reads kind again to choose the target state; the value must be a List, since emit casts it
     * before calling.
     */
    public final Object postList(List list, Continuation continuation) {
        int i = this.kind;
        DiaryViewModel diaryViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                diaryViewModel.diaryListState.setValue(new LoadedState(list));
                break;
            default:
                diaryViewModel.countState.setValue(new LoadedState(list));
                break;
        }
        return unit;
    }
}
