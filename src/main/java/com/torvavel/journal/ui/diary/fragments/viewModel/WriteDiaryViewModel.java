/*
 * Backs the diary editor screen with injected data sources, several l0_2 holders, a list of
 * pending bullets and a set of event streams. Each stream is a MutableSharedFlow paired with the
 * read-only SharedFlow that screens collect. Most user actions (saving, deleting, backgrounds,
 * bullets, sheet options, text style) wrap their argument, together with this model, in a
 * coroutine or emitter object and launch it. A few members do their work directly on the calling
 * thread instead: update, updateDeletedDiaryStatus, setAlignment and the static isPremiumBgLocked.
 * isPremiumBgLocked combines the remote config extras with a query on the premium background
 * table.
 */
package com.torvavel.journal.ui.diary.fragments.viewModel;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.l0_2;

import c2.c0_2;
import androidx.room.RoomSQLiteQuery;

import com.torvavel.journal.core.utility.PreferenceUtils;
import com.torvavel.journal.data.source.local.entity.DiaryPremiumBgEntity;
import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.ui.models.BottomSheetModel;
import com.torvavel.journal.ui.models.BulletAddUsingJS;
import com.torvavel.journal.ui.models.DiaryBgModel;

import app.diary.query.DiaryDaoImpl;

import data.AdPreferences;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.usecase.ProcessorListener;

import java.util.Map;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import na.k_2;

import org.json.JSONObject;

import app.flow.PreferenceFlow;

import app.diary.repository.DiaryImageRepository;
import app.diary.repository.RemoteConfigSnapshot;

import app.diary.lookup.DiaryRepositoryProvider;
import app.diary.lookup.DiaryRepositoryUseCases;
import app.diary.lookup.InsertDiaryUseCase;

import app.diary.emitters.AddBulletEmitter;
import app.diary.emitters.BottomSheetEmitter;
import app.diary.emitters.ClearDiaryBackgroundsCoroutine;
import app.diary.emitters.DiaryBgEmitter;
import app.diary.emitters.InsertDiaryCoroutine;
import app.diary.emitters.IntEmitter;
import app.diary.emitters.SaveDiaryCoroutine;
import app.diary.emitters.SelectBackgroundCoroutine;
import app.diary.emitters.StringEmitter;

/**
 * Holds the diary editor's state holders and one event stream per user action. Every public action
 * only launches a coroutine in the scope from ViewModelKt.getViewModelScope(this), so the work finishes after the method
 * has returned.
 */
public final class WriteDiaryViewModel extends ViewModel {
    public final AdPreferences repository;
    /**
     * diaryDao is typed InsertDiaryUseCase, and update and updateDeletedDiaryStatus both go
     * through it; in this file insertDiaryUseCase is only assigned.
     */
    public final InsertDiaryUseCase diaryDao;
    public final InsertDiaryUseCase insertDiaryUseCase;
    public final ProcessorListener fileStore;
    public final DiaryRepositoryProvider bgDataSource;
    /**
     * isPremiumBgLocked casts its repository to DiaryImageRepository and that repository's
     * diaryDao to DiaryDaoImpl, so any other types throw ClassCastException there.
     */
    public final DiaryRepositoryProvider premiumBgDataSource;
    /**
     * isPremiumBgLocked reads its extras JSONObject; while extras is null, every background name
     * counts as locked.
     */
    public final RemoteConfigSnapshot remoteConfig;
    public final l0_2 diaryState;
    public final l0_2 selectionState;
    public final l0_2 bgState;
    public final ArrayList pendingBullets;
    public final MutableSharedFlow toastEvents;
    public final SharedFlow toastEventsView;
    public final PreferenceFlow preferences;
    public final MutableSharedFlow loadEvents;
    public final SharedFlow loadEventsView;
    public final MutableSharedFlow bulletEvents;
    public final SharedFlow bulletEventsView;
    public final MutableSharedFlow sheetEvents;
    public final SharedFlow sheetEventsView;
    public final MutableSharedFlow bgEvents;
    public final SharedFlow bgEventsView;
    public final MutableSharedFlow deleteEvents;
    public final SharedFlow deleteEventsView;
    public final l0_2 deleteLiveData;
    public final l0_2 deleteState;
    public final MutableSharedFlow titleEvents;
    public final SharedFlow titleEventsView;
    public final MutableSharedFlow diaryEvents;
    public final SharedFlow diaryEventsView;
    public final MutableSharedFlow shareEvents;
    public final SharedFlow shareEventsView;
    public final MutableSharedFlow dialogEvents;
    public final SharedFlow dialogEventsView;
    public final MutableSharedFlow navEvents;
    public final SharedFlow navEventsView;
    public final MutableSharedFlow errorEvents;
    public final SharedFlow errorEventsView;

    public WriteDiaryViewModel(AdPreferences repository, DiaryRepositoryUseCases di, InsertDiaryUseCase diaryDao, InsertDiaryUseCase insertDiaryUseCase, ProcessorListener iFileUtils, DiaryRepositoryProvider bgDataSource, DiaryRepositoryProvider bgBySection, DiaryRepositoryProvider premiumBgDataSource, RemoteConfigSnapshot firebaseRemoteConfigUtils, PreferenceUtils preferenceUtils) {
        k_2.r(firebaseRemoteConfigUtils, "remoteConfig");
        k_2.r(preferenceUtils, "preferenceUtils");

        this.repository = repository;
        this.diaryDao = diaryDao;
        this.insertDiaryUseCase = insertDiaryUseCase;
        this.fileStore = iFileUtils;
        this.bgDataSource = bgDataSource;
        this.premiumBgDataSource = premiumBgDataSource;
        this.remoteConfig = firebaseRemoteConfigUtils;

        // diaryState and selectionState both start from the same empty map, so they begin
        // equal until one is set.
        Map empty = kotlin.collections.MapsKt.emptyMap();
        this.diaryState = new l0_2(empty);
        this.selectionState = new l0_2(empty);
        // bgState gets its own LinkedHashMap, so entries keep the order they were put in.
        this.bgState = new l0_2(new LinkedHashMap());
        this.pendingBullets = new ArrayList<>();

        // Each event source below is built with MutableSharedFlow(0, 0, SUSPEND), and screens reach
        // it only through its read-only SharedFlow. New event pairs should follow the same pattern.
        this.toastEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // With replay 0 and buffer 0, an emit while nobody collects is dropped at once. An emit
        // while a screen collects suspends until every collector has taken the value, so events
        // sent while the editor is not collecting are lost, not queued.
        this.toastEventsView = FlowKt.asSharedFlow(toastEvents);

        this.preferences = preferenceUtils.createDataFlow();
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        this.loadEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.loadEventsView = FlowKt.asSharedFlow(loadEvents);

        this.bulletEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.bulletEventsView = FlowKt.asSharedFlow(bulletEvents);

        this.sheetEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.sheetEventsView = FlowKt.asSharedFlow(sheetEvents);

        this.bgEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.bgEventsView = FlowKt.asSharedFlow(bgEvents);

        this.deleteEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.deleteEventsView = FlowKt.asSharedFlow(deleteEvents);

        this.deleteLiveData = new l0_2();
        // deleteState is not a separate holder: both fields point at the same l0_2 object, so a
        // change through either name shows through both.
        this.deleteState = deleteLiveData;

        this.titleEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.titleEventsView = FlowKt.asSharedFlow(titleEvents);

        this.diaryEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.diaryEventsView = FlowKt.asSharedFlow(diaryEvents);

        this.shareEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.shareEventsView = FlowKt.asSharedFlow(shareEvents);

        this.dialogEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.dialogEventsView = FlowKt.asSharedFlow(dialogEvents);

        this.navEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.navEventsView = FlowKt.asSharedFlow(navEvents);

        this.errorEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.errorEventsView = FlowKt.asSharedFlow(errorEvents);
    }

    /**
     * Whether the background is still locked for the diary: true when no remote config is loaded,
     * or when the background is premium and has not been stored for this diary yet.
     */
    public static final boolean isPremiumBgLocked(WriteDiaryViewModel model, String bgName, long diaryId) {
        // The method runs its database query on the calling thread, not in the model's scope.
        try {
            JSONObject config = model.remoteConfig.extras;
            boolean locked = true;
            // get the background value from remote config
            if (config != null) {
                // getBoolean throws JSONException when bgName has no entry, or when its value is
                // neither a boolean nor the string true or false; that exception leaves through
                // the catch below. A false entry marks the background as free, so no query runs
                // and the result is false.
                if (config.getBoolean(bgName)) {
                    DiaryRepositoryProvider provider = model.premiumBgDataSource;
                    k_2.r(bgName, "name");
                    DiaryImageRepository imageRepository = (DiaryImageRepository) provider.repository;
                    DiaryDaoImpl dao = (DiaryDaoImpl) imageRepository.diaryDao;
                    // Either value of kind runs the same query and builds the list the same way;
                    // kind only selects the branch.
                    int variant = dao.kind;
                    c0_2 database = dao.database;
                    ArrayList list;
                    switch (variant) {
                        case 0:
                            {
                                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                                        "SELECT * FROM DiaryPremiumBgTable WHERE diaryId = ? AND bgName = ?", 2);
                                // Bind indexes are 1-based and follow the two placeholders:
                                // diaryId first, then bgName.
                                query.bindLong(1, diaryId);
                                query.bindString(2, bgName);
                                database.b();
                                Cursor cursor = com.bumptech.glide.d_2.T(database, query, false);
                                try {
                                    int idColumn = com.bumptech.glide.c_2.m(cursor, "id");
                                    int diaryIdColumn = com.bumptech.glide.c_2.m(cursor, "diaryId");
                                    int bgNameColumn = com.bumptech.glide.c_2.m(cursor, "bgName");
                                    // The list is pre-sized to the cursor's row count; only its
                                    // emptiness is used later.
                                    list = new ArrayList<>(cursor.getCount());
                                    while (cursor.moveToNext()) {
                                        int id = cursor.getInt(idColumn);
                                        long rowDiaryId = cursor.getLong(diaryIdColumn);
                                        // Only rows whose bgName equals the bound name can match,
                                        // so this null branch only guards the column read.
                                        String name = cursor.isNull(bgNameColumn) ? null : cursor.getString(bgNameColumn);
                                        list.add(new DiaryPremiumBgEntity(id, rowDiaryId, name));
                                    }
                                } finally {
                                    // The finally block closes the cursor and releases the query
                                    // even when reading a row throws.
                                    cursor.close();
                                    query.release();
                                }
                                break;
                            }
                        default:
                            {
                                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                                        "SELECT * FROM DiaryPremiumBgTable WHERE diaryId = ? AND bgName = ?", 2);
                                query.bindLong(1, diaryId);
                                query.bindString(2, bgName);
                                database.b();
                                Cursor cursor = com.bumptech.glide.d_2.T(database, query, false);
                                try {
                                    int idColumn = com.bumptech.glide.c_2.m(cursor, "id");
                                    int diaryIdColumn = com.bumptech.glide.c_2.m(cursor, "diaryId");
                                    int bgNameColumn = com.bumptech.glide.c_2.m(cursor, "bgName");
                                    list = new ArrayList<>(cursor.getCount());
                                    while (cursor.moveToNext()) {
                                        int id = cursor.getInt(idColumn);
                                        long rowDiaryId = cursor.getLong(diaryIdColumn);
                                        String name = cursor.isNull(bgNameColumn) ? null : cursor.getString(bgNameColumn);
                                        list.add(new DiaryPremiumBgEntity(id, rowDiaryId, name));
                                    }
                                } finally {
                                    cursor.close();
                                    query.release();
                                }
                                break;
                            }
                    }
                    // One matching row unlocks the background, and extra duplicate rows change
                    // nothing. Example: extras {"rose": true}, bgName "rose", diaryId 42. With no
                    // row for (42, "rose") the result is true; once such a row exists it is false.
                    locked = list.isEmpty();
                } else {
                    locked = false;
                }
            }
            return locked;
        } catch (Throwable thrown) {
            // Because sneakyThrow rethrows the same object, the caller sees the original
            // JSONException or database exception, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * public fun to save the diary with the given <param>diaryModel</param>
     */
    public final void saveDiary(DiaryModel diaryModel) {
        k_2.r(diaryModel, "diaryModel");
        // viewModelScope is cancelled when the model is cleared, so a save still pending at that
        // moment is cancelled too.
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new SaveDiaryCoroutine(this, diaryModel, null), 3);
    }

    /** Deletes the diary for good, with its premium background unlocks. */
    public final void deleteDiaryForever(DiaryModel diaryModel) {
        // Unlike saveDiary, the argument reaches InsertDiaryCoroutine without a check here.
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new InsertDiaryCoroutine(this, diaryModel, null), 3);
    }

    /** Deletes for good the diaries that have been in the recycle bin for more than 15 days. */
    public final void deleteOldDiaries() {
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new ClearDiaryBackgroundsCoroutine(this, null), 3);
    }

    /** Stores the diary (insert or replace on its created time), on the calling thread. */
    public final void update(DiaryModel diaryModel) {
        diaryDao.insertDiary(diaryModel);
    }

    /** Moves the diary with this created time into the recycle bin, on the calling thread. */
    public final void updateDeletedDiaryStatus(long diaryId) {
        DiaryImageRepository imageRepository = (DiaryImageRepository) diaryDao.repository;
        // The status value 1 and the current wall-clock time are passed together. The time is
        // taken at the moment of this call, not when the row is written.
        imageRepository.diaryDao.updateDeletedDiaryStatus(diaryId, 1, System.currentTimeMillis());
    }

    public final void addBullet(BulletAddUsingJS bullet) {
        // Each call launches a separate emitter, so rapid calls can run concurrently; their order
        // of completion is not enforced here.
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new AddBulletEmitter(this, bullet), 3);
    }

    public final void applySheetOption(BottomSheetModel bottomSheetModel) {
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new BottomSheetEmitter(this, bottomSheetModel), 3);
    }

    public final void setBackground(DiaryBgModel diaryBgModel) {
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new DiaryBgEmitter(this, diaryBgModel), 3);
    }

    public final void removeBgByName(String imageName) {
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new StringEmitter(this, imageName), 3);
    }

    public final void deleteDiaryById(int diaryId) {
        // IntEmitter receives the id as a plain int with this model; setSelection launches the
        // same IntEmitter type with a font size.
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new IntEmitter(this, diaryId), 3);
    }

    public final void renameDiary(String title) {
        // The title is handed to SelectBackgroundCoroutine along with this model.
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new SelectBackgroundCoroutine(this, title, null), 3);
    }

    // Style sheet requests (StyleSelectionCallback, TextStyleClickListener): the alignment key is
    // held for the editor to observe; the "b"/"i"/"u" command is a toggle, so it goes out once on
    // textStyleEvents rather than being held and replayed; the font size (2..7) goes out on
    // loadEvents, which the editor applies with setFontSize.
    public final l0_2 alignmentState = new l0_2();
    public final MutableSharedFlow textStyleEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final void setAlignment(String alignment) {
        alignmentState.j(alignment);
    }

    public final void applyTextStyle(String style) {
        // The block passes its continuation to emit, so the launched coroutine suspends until
        // every collector of textStyleEvents has taken the style. If none collect, the style is
        // dropped and the coroutine ends.
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> textStyleEvents.emit(style, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public final void setSelection(int fontSize) {
        // The font size goes to IntEmitter, the same type deleteDiaryById launches for a diary id.
        h.a_2.P(ViewModelKt.getViewModelScope(this), null, 0, new IntEmitter(this, fontSize), 3);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
