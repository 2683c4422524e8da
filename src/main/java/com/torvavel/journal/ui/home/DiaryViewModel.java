/*
 * Supplies the home screen's diary data. The constructor creates two MutableStateFlow holders
 * starting at LoadingState.initial and a refresh event stream, then launches DiaryLoadCollector
 * and DiaryEventCollector. It also builds diaryFlow, a StateFlow over diaries whose delete_status
 * is 1, mapped through diaryWithImagesMapper. getDiariesWithFiles and resetDiaryState start
 * another DiaryLoadCollector, and updateDeletedDiaryStatus hands an id string to a
 * DiaryValueEmitter.
 */
package com.torvavel.journal.ui.home;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import c2.c0_2;

import kotlinx.coroutines.Dispatchers;

import app.journal.tasks.LoadingState;

import app.diary.query.DiaryDaoImpl;
import app.diary.query.DiaryQueryTask;
import app.diary.query.DiaryQueryTask2;

import data.AdPreferences;

import app.diary.ui.DiaryEventCollector;
import app.diary.ui.DiaryLoadCollector;
import app.diary.ui.DiaryValueEmitter;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import collections.EmptyList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import app.diary.flow.DiaryMapper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;

import app.diary.repository.DiaryImageRepository;

public final class DiaryViewModel extends ViewModel {
    public final AdPreferences repository;
    public final MutableStateFlow diaryListState;
    /**
     * The view is the same MutableStateFlow object as diaryListState, not a read-only wrapper, so
     * screens holding it can also set values.
     */
    public final MutableStateFlow diaryListView;
    public final MutableStateFlow countState;
    /**
     * Like diaryListView, this shares one object with countState.
     */
    public final MutableStateFlow countView;
    public final MutableSharedFlow refreshEvents;
    /**
     * No replay and no buffer: a refresh emitted while nothing collects is dropped.
     */
    public final SharedFlow refreshEventsView;
    public final StateFlow diaryFlow;
    /** Whether the lock bottom sheet was continued; the home screen keeps the latest value. */
    public final MutableStateFlow<Boolean> diaryLockBottomSheetContinue = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public DiaryViewModel(AdPreferences diaryVisibility) {
        this.repository = diaryVisibility;
        LoadingState initState = LoadingState.initial;

        this.diaryListState = StateFlowKt.MutableStateFlow(initState);
        this.diaryListView = diaryListState;

        this.countState = StateFlowKt.MutableStateFlow(initState);
        this.countView = countState;

        StateFlowKt.MutableStateFlow(initState);

        this.refreshEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.refreshEventsView = FlowKt.asSharedFlow(refreshEvents);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

        // Both collectors start in the constructor on Dispatchers.IO, so loading begins as soon as the
        // model is built.
        h.a_2.P(viewModelScope, ioDispatcher, 0, new DiaryLoadCollector(this), 2);
        h.a_2.P(ViewModelKt.getViewModelScope(this), ioDispatcher, 0, new DiaryEventCollector(this), 2);

        kotlinx.coroutines.flow.Flow diaryCount = FlowKt.flowOn(diaryVisibility.diarySource().loadAllDiaries, ioDispatcher);
        CoroutineScope viewScope = ViewModelKt.getViewModelScope(this);
        // With WhileSubscribed(5000L, Long.MAX_VALUE), the upstream stays active for 5 seconds
        // after the last subscriber leaves, so a quick rotation does not restart the query. The
        // last value is never reset to the initial one.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List emptyList = EmptyList.INSTANCE;

        FlowKt.stateIn(diaryCount, viewScope, started, emptyList);

        DiaryMapper mapper = diaryVisibility.diaryWithImagesMapper;
        DiaryDaoImpl dao = (DiaryDaoImpl) ((DiaryImageRepository) diaryVisibility.repository).diaryDao;
        // kind only picks which query task object reads the rows; both branches use the same SQL
        // and pass 10.
        int variant = dao.kind;
        c0_2 database = dao.database;
        Flow flow;
        // Diaries marked as deleted, newest first
        switch (variant) {
            case 0:
                {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                            "SELECT * FROM Diary WHERE delete_status = 1 ORDER BY custom_time_in_millis DESC", 0);
                    // Room re-runs the query whenever ImagesTable or Diary changes, so image edits
                    // also produce a new list. The query runs inside a transaction.
                    flow = CoroutinesRoom.createFlow(database, true, new String[]{"ImagesTable", "Diary"}, new DiaryQueryTask(dao, query, 10));
                    break;
                }
            default:
                {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                            "SELECT * FROM Diary WHERE delete_status = 1 ORDER BY custom_time_in_millis DESC", 0);
                    flow = CoroutinesRoom.createFlow(database, true, new String[]{"ImagesTable", "Diary"}, new DiaryQueryTask2(dao, query, 10));
                    break;
                }
        }

        // Uses the same emptyList start value and WhileSubscribed(5000L) policy as the count flow, with
        // mapping done on Dispatchers.IO.
        diaryFlow = FlowKt.stateIn(
                FlowKt.flowOn(mapper.observeDiaries(flow), ioDispatcher),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                emptyList
        );

    }

    /** Loads the home list again (after a failed load). */
    public final void getDiariesWithFiles() {
        // Calls are not deduplicated: two quick calls launch two collectors that load at the same
        // time.
        h.a_2.P(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), 0, new DiaryLoadCollector(this), 2);
    }

    /** Hands the entry's created time to the home screen, which asks for the finger and locks the entry. */
    public final void updateDeletedDiaryStatus(String diaryId) {
        // The lambda builds a DiaryValueEmitter for this id and runs it with the launched
        // coroutine's continuation, on Dispatchers.IO.
        h.a_2.P(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), 0, (scope, continuation) -> new DiaryValueEmitter(this, diaryId).invoke((kotlin.coroutines.Continuation) continuation), 2);
    }

    /** Reloads the lists after the locked diaries screen pauses or resumes, so lock changes show. */
    public final void resetDiaryState() {
        // resetDiaryState uses the same path as getDiariesWithFiles, so each call also starts a
        // fresh collector.
        getDiariesWithFiles();
    }
}
