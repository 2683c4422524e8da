/*
 * A view model that writes and reads repeat days through the repository's DiaryDaoImpl.
 * updateRepeatDay maps a RepeatDayModel to a RepeatDayEntity with the repository's
 * RepeatDayMapper. It then inserts the entity through the DAO's repeatDayInsertAdapter, between
 * the database calls b, c, o and j, and addDay takes the same path. observeDays and isDaySelected
 * run the same ordered RepeatDayTable query, the first as an observed flow and the second as a
 * single read.
 */
package com.torvavel.journal.ui.setting;

import androidx.lifecycle.o1_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import c2.c0_2;

import com.torvavel.journal.data.source.local.entity.RepeatDayEntity;
import com.torvavel.journal.domain.models.RepeatDayModel;

import app.work.SwipeEndAction;

import app.diary.query.DiaryDaoImpl;
import app.diary.repository.DiaryImageRepository;
import app.flow2.Database;

import mapper.RepeatDayMapper;

import app.diary.query.DiaryQueryTask;
import app.flow.PreferenceFlow;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import na.k_2;

public final class SettingViewModel extends o1_2 {
    public final SwipeEndAction repository;

    public SettingViewModel(SwipeEndAction repository) {
        this.repository = repository;
    }

    public final void updateRepeatDay(RepeatDayModel repeatDayModel) {
        SwipeEndAction repository = this.repository;
        // The casts expect the repository's dataSource to be a DiaryImageRepository and its mapper
        // a RepeatDayMapper; anything else throws ClassCastException.
        Database source = (Database) repository.dataSource;
        RepeatDayEntity entity = ((RepeatDayMapper) repository.mapper).toEntity(repeatDayModel);
        DiaryImageRepository localSource = (DiaryImageRepository) source;
        k_2.r(entity, "day");
        DiaryDaoImpl dao = (DiaryDaoImpl) localSource.diaryDao;
        int kind = dao.kind;
        androidx.room.EntityInsertionAdapter<Object> updateAdapter = dao.repeatDayInsertAdapter;
        c0_2 database = dao.database;
        // Both DAO variants run the same update inside a transaction
        switch (kind) {
            case 0:
                database.b();
                database.c();
                try {
                    updateAdapter.insertAndReturnId(entity);
                    database.o();
                } finally {
                    // Placed in finally, so j is called even when the insert throws, while o is
                    // reached only after a successful insert.
                    database.j();
                }
                break;
            default:
                database.b();
                database.c();
                try {
                    updateAdapter.insertAndReturnId(entity);
                    database.o();
                } finally {
                    database.j();
                }
                break;
        }
    }

    // The DAO behind the repository, reached as updateRepeatDay reaches it.
    private DiaryDaoImpl repeatDayDao() {
        return (DiaryDaoImpl) ((DiaryImageRepository) this.repository.dataSource).diaryDao;
    }

    private DiaryQueryTask repeatDaysQuery() {
        // The query has no bind arguments (0), and a new RoomSQLiteQuery is acquired on every
        // call.
        return new DiaryQueryTask(repeatDayDao(), RoomSQLiteQuery.acquire("SELECT * FROM RepeatDayTable ORDER BY sort_value", 0), 6);
    }

    /** The stored repeat days, in day order, re-emitted whenever RepeatDayTable changes. */
    @SuppressWarnings("unchecked")
    public final Flow<List<RepeatDayModel>> observeDays() {
        // false is the inTransaction argument, so each re-run of the query is not wrapped in a
        // transaction.
        Flow days = CoroutinesRoom.createFlow(repeatDayDao().database, false, new String[]{"RepeatDayTable"}, repeatDaysQuery());
        return (Flow<List<RepeatDayModel>>) (Flow) new PreferenceFlow(days, 19);
    }

    /** Whether the day code ("mo".."su") is stored as a repeat day; reads the table at once. */
    public final boolean isDaySelected(String day) {
        // call() runs the query on the calling thread, and an empty table gives false. A null day
        // throws NullPointerException once any row exists. For "we" against stored "mo" and "we",
        // the loop returns true on the second row.
        for (Object entity : (List) repeatDaysQuery().call()) {
            if (day.equals(((RepeatDayEntity) entity).getDay())) {
                return true;
            }
        }
        return false;
    }

    public final void addDay(RepeatDayModel repeatDayModel) {
        updateRepeatDay(repeatDayModel);
    }
}
