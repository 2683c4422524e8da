/*
 * Implements DiaryDataSource over Room for the Diary and ImagesTable tables, and holds statements
 * for RepeatDayTable and DiaryPremiumBgTable. Reads return either a Flow from
 * CoroutinesRoom.createFlow, which re-runs its query when a listed table changes, or a suspending
 * result from CoroutinesRoom.execute. Both pass the query to DiaryQueryTask when kind is 0 and to
 * DiaryQueryTask2 otherwise, together with a number passed on to the task. Each write runs on the
 * calling thread: it calls b() on the shared database, then brackets the work with c(), o() on
 * success and j() in a finally. fetchImagesByDiaryIds fills caller-provided lists of ImageEntity
 * keyed by diary id.
 */
package app.diary.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import c2.c0_2;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.data.source.local.entity.ImageEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util3.h0_2;

public final class DiaryDaoImpl implements DiaryDataSource {
   /**
    * In the non-1 branch these four come from DiaryInsertAdapter kinds 0, 1, 3 and 4. They write
    * RepeatDayTable with replace, Diary with replace, ImagesTable with ignore, and
    * DiaryPremiumBgTable with replace.
    */
   public final EntityInsertionAdapter<Object> repeatDayInsertAdapter;
   public final EntityInsertionAdapter<Object> diaryInsertAdapter;
   public final EntityInsertionAdapter<Object> imageInsertAdapter;
   public final EntityInsertionAdapter<Object> premiumBgInsertAdapter;
   public final EntityDeletionOrUpdateAdapter<Object> diaryAdapter;
   public final EntityDeletionOrUpdateAdapter<Object> diaryUpdateAdapter;
   /**
    * Kinds 4, 1 and 2 of the delete statement classes. They clear RepeatDayTable, purge rows with
    * delete_status 1 last modified at least 15 days ago, and delete one diary's premium
    * background.
    */
   public final SharedSQLiteStatement deleteAllRepeatDays;
   public final SharedSQLiteStatement deleteOldDiaries;
   public final SharedSQLiteStatement deletePremiumBgForDiary;
   /**
    * Shared by every adapter, statement and query here; the same instance is passed to each
    * constructor.
    */
   public final c0_2 database;
   /**
    * Read by every query method: 0 selects DiaryQueryTask and any other value selects
    * DiaryQueryTask2. A kind of 2 therefore pairs DiaryInsertAdapter writes with DiaryQueryTask2
    * reads.
    */
   public final int kind;

   public DiaryDaoImpl(c0_2 database, int type) {
      this.kind = type;
      // Kind 1 builds its statements from the alternate statement classes.
      if (type != 1) {
         this.database = database;
         this.repeatDayInsertAdapter = new DiaryInsertAdapter(database, 0);
         this.diaryInsertAdapter = new DiaryInsertAdapter(database, 1);
         new DiaryInsertAdapter(database, 2);
         this.imageInsertAdapter = new DiaryInsertAdapter(database, 3);
         this.premiumBgInsertAdapter = new DiaryInsertAdapter(database, 4);
         this.diaryAdapter = new DiaryDeleteUpdateAdapter(database, 0);
         this.diaryUpdateAdapter = new DiaryDeleteUpdateAdapter(database, 1);
         new DiaryDeleteStatement(database, 3);
         this.deleteAllRepeatDays = new DiaryDeleteStatement(database, 4);
         new DiaryDeleteStatement(database, 0);
         this.deleteOldDiaries = new DiaryDeleteStatement(database, 1);
         this.deletePremiumBgForDiary = new DiaryDeleteStatement(database, 2);
      } else {
         this.database = database;
         this.repeatDayInsertAdapter = new JournalInsertAdapter(database, 0);
         this.diaryInsertAdapter = new JournalInsertAdapter(database, 1);
         new JournalInsertAdapter(database, 2);
         this.imageInsertAdapter = new JournalInsertAdapter(database, 3);
         this.premiumBgInsertAdapter = new JournalInsertAdapter(database, 4);
         this.diaryAdapter = new DiaryDeleteUpdateAdapter(database, 0);
         this.diaryUpdateAdapter = new DiaryDeleteUpdateAdapter(database, 1);
         new DiaryDeleteStatementCopy(database, 3);
         this.deleteAllRepeatDays = new DiaryDeleteStatementCopy(database, 4);
         new DiaryDeleteStatementCopy(database, 0);
         this.deleteOldDiaries = new DiaryDeleteStatementCopy(database, 1);
         this.deletePremiumBgForDiary = new DiaryDeleteStatementCopy(database, 2);
      }
   }

   /**
    * Returns through the continuation, with the task choice of task() but query type 3. Unlike the
    * filtered loads, the SQL has no delete_status or temp1 condition.
    */
   public final Object getAllDiaries(kotlin.coroutines.Continuation continuation) {
      int kind = this.kind;
      c0_2 database = this.database;
      switch (kind) {
         case 0:
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Diary", 0);
            return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DiaryQueryTask(this, query, 3), continuation);
         default:
            RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("SELECT * FROM Diary", 0);
            return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DiaryQueryTask2(this, query2, 3), continuation);
      }
   }

   // Room task of this DAO's kind for a query.
   private Callable task(RoomSQLiteQuery query, int queryType) {
      return kind == 0 ? new DiaryQueryTask(this, query, queryType) : new DiaryQueryTask2(this, query, queryType);
   }

   /**
    * Runs in a transaction and observes both tables, so a change to an image also re-emits the
    * list. A NULL temp1 matches neither this query nor loadLockedDiariesWithImages.
    */
   public final kotlinx.coroutines.flow.Flow loadAllDiariesWithImages() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND temp1 = '' ORDER BY custom_time_in_millis DESC", 0);
      return CoroutinesRoom.createFlow(database, true, new String[]{"ImagesTable", "Diary"}, task(query, 10));
   }

   /**
    * Same shape as loadAllDiariesWithImages but keeps only rows whose temp1 is 'lock', so the two
    * result sets never overlap.
    */
   public final kotlinx.coroutines.flow.Flow loadLockedDiariesWithImages() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND temp1 = 'lock' ORDER BY custom_time_in_millis DESC", 0);
      return CoroutinesRoom.createFlow(database, true, new String[]{"ImagesTable", "Diary"}, task(query, 10));
   }

   /**
    * Has no temp1 condition, so diaries from both the locked and unlocked sets appear. Only Diary
    * changes trigger a new emission.
    */
   public final kotlinx.coroutines.flow.Flow loadAllDiaries() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 ORDER BY custom_time_in_millis DESC", 0);
      return CoroutinesRoom.createFlow(database, false, new String[]{"Diary"}, task(query, 0));
   }

   /**
    * Links images to diaries by matching diary_id against Diary.created_time, not Diary.id. Images
    * of locked or deleted diaries drop out, and the Flow observes both tables, so a diary changing
    * state re-filters the list.
    */
   public final kotlinx.coroutines.flow.Flow observeImages() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImagesTable WHERE diary_id IN (SELECT created_time FROM Diary WHERE delete_status = 0 AND temp1 = '') ORDER BY diary_time DESC, time DESC", 0);
      return CoroutinesRoom.createFlow(database, false, new String[]{"ImagesTable", "Diary"}, task(query, 2));
   }

   /**
    * Returns every image row, including those of deleted or locked diaries.
    */
   public final kotlinx.coroutines.flow.Flow observeAllImages() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImagesTable", 0);
      return CoroutinesRoom.createFlow(database, false, new String[]{"ImagesTable"}, task(query, 2));
   }

   /**
    * Placeholders are bound 1-based in SQL order: day, month, year. Reordering the WHERE clause
    * requires changing these indexes.
    */
   public final kotlinx.coroutines.flow.Flow loadDiariesWithImagesOfDay(int day, int month, int year) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND temp1 = '' AND day_of_month = ? AND month = ? AND year = ? ORDER BY custom_time_in_millis DESC", 3);
      query.bindLong(1, day);
      query.bindLong(2, month);
      query.bindLong(3, year);
      return CoroutinesRoom.createFlow(database, true, new String[]{"ImagesTable", "Diary"}, task(query, 10));
   }

   /**
    * Like loadDiariesWithImagesOfDay without the day filter, reading only Diary and outside a
    * transaction.
    */
   public final kotlinx.coroutines.flow.Flow loadDiariesOfMonth(int month, int year) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND temp1 = '' AND month = ? AND year = ? ORDER BY custom_time_in_millis DESC", 2);
      query.bindLong(1, month);
      query.bindLong(2, year);
      return CoroutinesRoom.createFlow(database, false, new String[]{"Diary"}, task(query, 0));
   }

   /** Diaries outside the recycle bin, counted on the calling thread. */
   public final int getDiaryCount() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Diary WHERE delete_status = 0", 0);
      try {
         // Calls the task directly instead of through CoroutinesRoom, so this blocks the caller; a
         // null result is read as 0.
         Integer count = (Integer) (kind == 0 ? new DiaryQueryTask(this, query, 9).call() : new DiaryQueryTask2(this, query, 9).call());
         return count == null ? 0 : count;
      } finally {
         // release() hands the query back to Room's pool, so it must not be touched after this
         // point.
         query.release();
      }
   }

   /**
    * Acquires one argument slot per id and binds the ids at positions 1..n in list order. The SQL
    * built with na.k_2.h must therefore carry that same count of placeholders. A null element
    * fails with NullPointerException when it is unboxed for bindLong.
    */
   public final Object getDiaries(List<Long> createdTimes, kotlin.coroutines.Continuation<? super List<DiaryEntity>> continuation) {
      StringBuilder builder = com.google.android.gms.internal.drive.a_2.m("SELECT * FROM Diary WHERE created_time IN (");
      na.k_2.h(builder, createdTimes.size());
      builder.append(")");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), createdTimes.size());
      int index = 1;
      for (Long createdTime : createdTimes) {
         query.bindLong(index++, createdTime);
      }
      return CoroutinesRoom.execute(database, false, new CancellationSignal(), task(query, 1), continuation);
   }

   /**
    * Uses query type 4 with the id bound at position 1. It matches images by diary_id alone,
    * whatever the diary's state.
    */
   public final Object getImages(long diaryId, kotlin.coroutines.Continuation continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImagesTable WHERE diary_id = ?", 1);
      query.bindLong(1, diaryId);
      return CoroutinesRoom.execute(database, false, new CancellationSignal(), task(query, 4), continuation);
   }

   /**
    * Runs the insert on the calling thread through DaoCallable kind 0 and unboxes its Long row id.
    */
   public final long saveDiary(DiaryEntity entity) {
      database.b();
      return new DaoCallable(this, entity, 0).insertDiary();
   }

   /**
    * Runs on the calling thread through DaoCallable kind 1, which passes the whole list to
    * imageInsertAdapter. No row is removed from ImagesTable here.
    */
   public final void deleteImages(List<ImageEntity> images) {
      database.b();
      // Stores the rows through the image insert (INSERT OR IGNORE), as the restore brings a
      // diary's images back with it.
      new DaoCallable(this, images, 1).insertDiaries();
   }

   /**
    * Uses diaryUpdateAdapter, built as DiaryDeleteUpdateAdapter kind 1. Both branches are
    * identical, so the DAO kind does not change the update.
    */
   public final int updateDiary(DiaryEntity entity) {
      int kind = this.kind;
      EntityDeletionOrUpdateAdapter<Object> updateAdapter = this.diaryUpdateAdapter;
      c0_2 roomDatabase = this.database;
      switch (kind) {
         case 0:
            {
               // b() runs before c(). o() is reached only after the update returns, and j() runs
               // on every path. The returned count comes from handle(entity).
               roomDatabase.b();
               roomDatabase.c();
               int updated;
               try {
                  updated = updateAdapter.handle(entity);
                  roomDatabase.o();
               } finally {
                  roomDatabase.j();
               }
               return updated;
            }
         default:
            {
               roomDatabase.b();
               roomDatabase.c();
               int updated;
               try {
                  updated = updateAdapter.handle(entity);
                  roomDatabase.o();
               } finally {
                  roomDatabase.j();
               }
               return updated;
            }
      }
   }

   /**
    * Compiles a new statement on every call instead of using a shared one, and matches by
    * created_time, so every row with that created_time gets the new status. lastModified must be
    * in epoch milliseconds, because the purge statement compares it with now minus 15 days times
    * 1000.
    */
   public final int updateDeletedDiaryStatus(long createdTime, int deleteStatus, long lastModified) {
      database.b();
      SupportSQLiteStatement statement = database.compileStatement("UPDATE Diary SET delete_status = ?, last_modified = ? WHERE created_time = ?");
      statement.bindLong(1, deleteStatus);
      statement.bindLong(2, lastModified);
      statement.bindLong(3, createdTime);
      database.c();
      try {
         int updated = statement.executeUpdateDelete();
         database.o();
         return updated;
      } finally {
         // A failing close() is ignored so that j() still runs and the updated count, or the
         // original exception, reaches the caller.
         try {
            statement.close();
         } catch (IOException ignored) {
         }
         database.j();
      }
   }

   /**
    * Fills the lists already stored in map under each diary id. Rows whose id maps to null are
    * skipped, and values must be ArrayLists or the cast fails. The values of map.g(i) for i below
    * map.j() are bound at positions 1..n. Columns are read by fixed index 0..10 in SELECT order,
    * and only diary_id is located by name.
    */
   public final void fetchImagesByDiaryIds(r.LongSparseArray map) {
      if (map.f()) {
         return;
      }
      // Maps above 999 keys are handed to the recursive fetch helper.
      if (map.j() > 999) {
         // The 999 bound keeps each IN list within SQLite's long-standing default limit on bound
         // parameters per statement.
         h0_2.P(map, new h5.j_2(this, 4));
         return;
      }
      StringBuilder builder = com.google.android.gms.internal.drive.a_2.m("SELECT `id`,`diary_id`,`path`,`time`,`diary_time`,`day_of_month`,`month`,`year`,`temp1`,`temp2`,`temp3` FROM `ImagesTable` WHERE `diary_id` IN (");
      int count = map.j();
      na.k_2.h(builder, count);
      builder.append(")");
      String sql = builder.toString();
      int index = 0;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, count);
      for (int i = 0; i < map.j(); ++i) {
         long key = map.g(i);
         query.bindLong(index + 1, key);
         ++index;
      }
      // The cursor must be closed on every path, including the early return for a missing diary_id
      // column; the finally below does that.
      Cursor cursor = com.bumptech.glide.d_2.T(this.database, query, false);
      try {
         int diaryIdColumn = com.bumptech.glide.c_2.l(cursor, "diary_id");
         // A missing diary_id column leaves every list unchanged.
         if (diaryIdColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            final long diaryId = cursor.getLong(diaryIdColumn);
            ArrayList images = (ArrayList) map.e(diaryId, null);
            if (images != null) {
               // Only id and the four text columns are null-checked; the numeric columns are read
               // directly.
               Integer id = cursor.isNull(0) ? null : cursor.getInt(0);
               long diaryId2 = cursor.getLong(1);
               String path = cursor.isNull(2) ? null : cursor.getString(2);
               long time = cursor.getLong(3);
               long diaryTime = cursor.getLong(4);
               int dayOfMonth = cursor.getInt(5);
               int month = cursor.getInt(6);
               int year = cursor.getInt(7);
               String temp1 = cursor.isNull(8) ? null : cursor.getString(8);
               String temp2 = cursor.isNull(9) ? null : cursor.getString(9);
               String temp3 = cursor.isNull(10) ? null : cursor.getString(10);
               images.add(new ImageEntity(id, diaryId2, path, time, diaryTime, dayOfMonth, month, year, temp1, temp2, temp3));
            }
         }
      } finally {
         cursor.close();
      }
   }

   /**
    * Runs the same steps as fetchImagesByDiaryIds; only the second argument to h5.j_2 differs, 5
    * here against 4 there.
    */
   public final void fetchImagesByDiaryIdsCopy(r.LongSparseArray map) {
      if (map.f()) {
         return;
      }
      // Maps above 999 keys are handed to the recursive fetch helper.
      if (map.j() > 999) {
         h0_2.P(map, new h5.j_2(this, 5));
         return;
      }
      StringBuilder builder = com.google.android.gms.internal.drive.a_2.m("SELECT `id`,`diary_id`,`path`,`time`,`diary_time`,`day_of_month`,`month`,`year`,`temp1`,`temp2`,`temp3` FROM `ImagesTable` WHERE `diary_id` IN (");
      int count = map.j();
      na.k_2.h(builder, count);
      builder.append(")");
      String sql = builder.toString();
      int index = 0;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, count);
      for (int i = 0; i < map.j(); ++i) {
         long key = map.g(i);
         query.bindLong(index + 1, key);
         ++index;
      }
      Cursor cursor = com.bumptech.glide.d_2.T(this.database, query, false);
      try {
         int diaryIdColumn = com.bumptech.glide.c_2.l(cursor, "diary_id");
         if (diaryIdColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            final long diaryId = cursor.getLong(diaryIdColumn);
            ArrayList images = (ArrayList) map.e(diaryId, null);
            if (images != null) {
               Integer id = cursor.isNull(0) ? null : cursor.getInt(0);
               long diaryId2 = cursor.getLong(1);
               String path = cursor.isNull(2) ? null : cursor.getString(2);
               long time = cursor.getLong(3);
               long diaryTime = cursor.getLong(4);
               int dayOfMonth = cursor.getInt(5);
               int month = cursor.getInt(6);
               int year = cursor.getInt(7);
               String temp1 = cursor.isNull(8) ? null : cursor.getString(8);
               String temp2 = cursor.isNull(9) ? null : cursor.getString(9);
               String temp3 = cursor.isNull(10) ? null : cursor.getString(10);
               images.add(new ImageEntity(id, diaryId2, path, time, diaryTime, dayOfMonth, month, year, temp1, temp2, temp3));
            }
         }
      } finally {
         cursor.close();
      }
   }
}
