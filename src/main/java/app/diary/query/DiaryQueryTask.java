/*
 * Runs one prepared Room query against the database held by a DiaryDaoImpl and converts the rows
 * into a list of DiaryEntity, ImageEntity, RepeatDayEntity or DiaryWithImagesEntity objects, or
 * into a single Integer. An int type code fixed at construction picks the reader that call() runs.
 * Codes 0 and 5 read plain diaries, 1 and 3 read diaries and then release the query, 2 reads
 * images, 4 reads images and then releases, and 6 reads repeat days. Code 9 reads one integer, and
 * 7, 8, 10 and any other code build diaries with their images. Every reader opens its own cursor
 * and closes it in a finally block. The query is released at the end of readers 1, 3 and 4, and by
 * finalize() for most other codes.
 */
package app.diary.query;

import android.database.Cursor;

import c2.c0_2;
import androidx.room.RoomSQLiteQuery;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.data.source.local.entity.ImageEntity;
import com.torvavel.journal.data.source.local.entity.RepeatDayEntity;
import com.torvavel.journal.domain.models.DiaryWithImagesEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import r.LongSparseArray;

/**
 * Each instance carries a single query and a single type code, so one task yields one kind of
 * result. A caller who needs another result shape builds another task.
 */
public final class DiaryQueryTask implements Callable<Object> {
    /**
     * The type code that selects the reader in call(), runQuery() and finalize(). It is not
     * range-checked anywhere, so an unknown value falls through to the default branches: diaries
     * with images when reading, and super.finalize() when finalizing.
     */
    public final int queryType;
    /**
     * The DAO whose database field every reader queries. Only the diaries-with-images reader also
     * calls a DAO method, which fills the image lists.
     */
    public final DiaryDaoImpl dao;
    /**
     * The prepared statement run by every reader. Whether and when release() is called on it
     * depends on queryType, as shown in the readers and in finalize().
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three values without checking them. A null dao or query only fails later, when
     * call() dereferences it.
     */
    public DiaryQueryTask(DiaryDaoImpl dao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    /**
     * A second dispatcher, reached from call() for codes 8, 10 and any unknown code. Because it
     * has no case 9, even a code 9 passed here would build diaries with images rather than read an
     * integer.
     */
    public final ArrayList runQuery() {
        switch (queryType) {
            case 0:
                return queryDiaries();
            case 1:
                return queryDiariesReleasing();
            case 2:
                return queryImages();
            case 3:
                return queryDiariesReleasingAlt();
            case 4:
                return queryImagesReleasing();
            case 5:
                return queryDiariesDirect();
            case 6:
                return queryRepeatDays();
            case 7:
            case 8:
            case 10:
            default:
                // Codes 7, 8 and 10 share this branch with every unlisted code. For example, code
                // 8 arriving from call() ends up here and returns a list of DiaryWithImagesEntity.
                return queryDiariesWithImagesInTransaction();
        }
    }

    /**
     * Entry point for the Callable. Code 7 calls the diaries-with-images reader directly, while 8,
     * 10 and unknown codes take a detour through runQuery(), which lands on that same reader. Code
     * 9 is the only path that returns an Integer rather than an ArrayList, so callers must cast
     * the Object result according to the code they chose.
     */
    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                return queryDiaries();
            case 1:
                return queryDiariesReleasing();
            case 2:
                return queryImages();
            case 3:
                return queryDiariesReleasingAlt();
            case 4:
                return queryImagesReleasing();
            case 5:
                return queryDiariesDirect();
            case 6:
                return queryRepeatDays();
            case 7:
                return queryDiariesWithImagesInTransaction();
            case 8:
                return runQuery();
            case 9:
                // Only code 9 reaches this reader, because runQuery() has no branch for it.
                return querySingleValue();
            case 10:
                return runQuery();
            default:
                return runQuery();
        }
    }

    /**
     * Reads the first column of the first row as an int. It returns null when the cursor has no
     * rows or when that cell is SQL NULL. For example, a result whose first row starts with 42
     * returns Integer 42, and an empty result returns null.
     */
    private Integer querySingleValue() {
        c0_2 database = dao.database;
        // This call is made before the try block, and it is matched by database.j() in the outer
        // finally. The j() call runs on every exit, including an exception thrown from d_2.T.
        database.c();
        
        try {
            // The third argument is false here, as in every reader except the diaries-with-images
            // one.
            Cursor cursor = d_2.T(database, query, false);
            try {
                // moveToFirst() returning false means the result has no rows. The isNull check
                // keeps a NULL cell from being read as a number.
                if (!cursor.moveToFirst() || cursor.isNull(0)) {
                    // database.o() is reached only on the two normal return paths. An exception
                    // between the call to c() and this point skips o(), but j() still runs.
                    database.o();
                    return null;
                } else {
                    // cursor.getInt returns a primitive, which is boxed into Integer here so that
                    // this method can also return null.
                    Integer result = cursor.getInt(0);
                    database.o();
                    return result;
                }
            } finally {
                // The inner finally closes the cursor before the outer finally calls j(), so the
                // cursor is always closed first.
                cursor.close();
            }
        } finally {
            database.j();
        }
    }

    /**
     * Reads every row as a DiaryEntity and leaves the query unreleased, so the same task can run
     * again. Release for code 0 is done in finalize(). An empty result yields an empty list, never
     * null.
     */
    private ArrayList queryDiaries() {
        // The cursor must be closed in the finally below on every path, including a constructor
        // failure inside the loop.
        Cursor cursor = d_2.T(dao.database, query, false);
        try {
            // The 26 column positions are looked up by name once, before any row is read, and then
            // reused for every row. If a column is renamed in the query or the schema, its string
            // must change here and in the four other diary readers.
            int idCol = c_2.m(cursor, "id");
            int htmlCol = c_2.m(cursor, "html");
            int titleCol = c_2.m(cursor, "title");
            int moodCol = c_2.m(cursor, "mood");
            int timeCol = c_2.m(cursor, "time");
            int fontSizeCol = c_2.m(cursor, "font_size");
            int fontColorCol = c_2.m(cursor, "font_color");
            int fontJustificationCol = c_2.m(cursor, "font_justification");
            int fontFamilyCol = c_2.m(cursor, "font_family");
            int fontCol = c_2.m(cursor, "font");
            int backgroundCol = c_2.m(cursor, "background");
            int bgColorCol = c_2.m(cursor, "background_color");
            int bgCategoryCol = c_2.m(cursor, "bg_category");
            int cssPathCol = c_2.m(cursor, "css_path");
            int jsPathCol = c_2.m(cursor, "js_path");
            int dayOfMonthCol = c_2.m(cursor, "day_of_month");
            int monthCol = c_2.m(cursor, "month");
            int yearCol = c_2.m(cursor, "year");
            int customTimeCol = c_2.m(cursor, "custom_time");
            int customTimeMillisCol = c_2.m(cursor, "custom_time_in_millis");
            int deleteStatusCol = c_2.m(cursor, "delete_status");
            int lastModifiedCol = c_2.m(cursor, "last_modified");
            int createdTimeCol = c_2.m(cursor, "created_time");
            int temp1Col = c_2.m(cursor, "temp1");
            int temp2Col = c_2.m(cursor, "temp2");
            int temp3Col = c_2.m(cursor, "temp3");
            
            // The initial capacity comes from getCount(), so the list does not need to grow while
            // rows are added.
            ArrayList<DiaryEntity> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext() both advances and tests for
            // the end. With 0 rows the loop body never runs.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idCol);
                // Text columns are checked with isNull so that SQL NULL becomes a Java null rather
                // than whatever getString would return.
                String html = cursor.isNull(htmlCol) ? null : cursor.getString(htmlCol);
                String title = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                // Numeric columns such as mood, time, font_size and delete_status are read
                // straight into primitives with no isNull check. Their Java type has no way to
                // hold null.
                int mood = cursor.getInt(moodCol);
                long time = cursor.getLong(timeCol);
                int fontSize = cursor.getInt(fontSizeCol);
                String fontColor = cursor.isNull(fontColorCol) ? null : cursor.getString(fontColorCol);
                String fontJustification = cursor.isNull(fontJustificationCol) ? null : cursor.getString(fontJustificationCol);
                String fontFamily = cursor.isNull(fontFamilyCol) ? null : cursor.getString(fontFamilyCol);
                String font = cursor.isNull(fontCol) ? null : cursor.getString(fontCol);
                String background = cursor.isNull(backgroundCol) ? null : cursor.getString(backgroundCol);
                int bgColor = cursor.getInt(bgColorCol);
                String bgCategory = cursor.isNull(bgCategoryCol) ? null : cursor.getString(bgCategoryCol);
                String cssPath = cursor.isNull(cssPathCol) ? null : cursor.getString(cssPathCol);
                String jsPath = cursor.isNull(jsPathCol) ? null : cursor.getString(jsPathCol);
                int dayOfMonth = cursor.getInt(dayOfMonthCol);
                int month = cursor.getInt(monthCol);
                int year = cursor.getInt(yearCol);
                String customTime = cursor.isNull(customTimeCol) ? null : cursor.getString(customTimeCol);
                long customTimeMillis = cursor.getLong(customTimeMillisCol);
                int status = cursor.getInt(deleteStatusCol);
                long lastModified = cursor.getLong(lastModifiedCol);
                // created_time is the only numeric diary column that is null-checked, and it is
                // boxed into Long so that NULL stays distinguishable from 0. The
                // diaries-with-images reader relies on this null to decide whether a diary gets
                // looked-up images.
                Long createdTime = cursor.isNull(createdTimeCol) ? null : cursor.getLong(createdTimeCol);
                String temp1 = cursor.isNull(temp1Col) ? null : cursor.getString(temp1Col);
                String temp2 = cursor.isNull(temp2Col) ? null : cursor.getString(temp2Col);
                String temp3 = cursor.isNull(temp3Col) ? null : cursor.getString(temp3Col);
                
                // The arguments are positional and must follow the DiaryEntity constructor order
                // exactly. Swapping two ints or two Strings would still compile but would store
                // values in the wrong fields.
                DiaryEntity diary = new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, bgColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeMillis, status, lastModified, createdTime, temp1, temp2, temp3);
                result.add(diary);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Same row mapping as queryDiaries, except that the query is released when the method ends.
     * Because the release happens inside the method, call() for code 1 should run at most once per
     * task.
     */
    private ArrayList queryDiariesReleasing() {
        c0_2 database = dao.database;
        RoomSQLiteQuery query = this.query;
        // query was copied into a local before this call, so the finally block releases exactly
        // the statement that produced this cursor.
        Cursor cursor = d_2.T(database, query, false);
        
        try {
            int idCol = c_2.m(cursor, "id");
            int htmlCol = c_2.m(cursor, "html");
            int titleCol = c_2.m(cursor, "title");
            int moodCol = c_2.m(cursor, "mood");
            int timeCol = c_2.m(cursor, "time");
            int fontSizeCol = c_2.m(cursor, "font_size");
            int fontColorCol = c_2.m(cursor, "font_color");
            int fontJustificationCol = c_2.m(cursor, "font_justification");
            int fontFamilyCol = c_2.m(cursor, "font_family");
            int fontCol = c_2.m(cursor, "font");
            int backgroundCol = c_2.m(cursor, "background");
            int bgColorCol = c_2.m(cursor, "background_color");
            int bgCategoryCol = c_2.m(cursor, "bg_category");
            int cssPathCol = c_2.m(cursor, "css_path");
            int jsPathCol = c_2.m(cursor, "js_path");
            int dayOfMonthCol = c_2.m(cursor, "day_of_month");
            int monthCol = c_2.m(cursor, "month");
            int yearCol = c_2.m(cursor, "year");
            int customTimeCol = c_2.m(cursor, "custom_time");
            int customTimeMillisCol = c_2.m(cursor, "custom_time_in_millis");
            int deleteStatusCol = c_2.m(cursor, "delete_status");
            int lastModifiedCol = c_2.m(cursor, "last_modified");
            int createdTimeCol = c_2.m(cursor, "created_time");
            int temp1Col = c_2.m(cursor, "temp1");
            int temp2Col = c_2.m(cursor, "temp2");
            int temp3Col = c_2.m(cursor, "temp3");
            
            // Each row produces one DiaryEntity, and the list keeps cursor order.
            ArrayList<DiaryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idCol);
                String html = cursor.isNull(htmlCol) ? null : cursor.getString(htmlCol);
                String title = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                int mood = cursor.getInt(moodCol);
                long time = cursor.getLong(timeCol);
                int fontSize = cursor.getInt(fontSizeCol);
                String fontColor = cursor.isNull(fontColorCol) ? null : cursor.getString(fontColorCol);
                String fontJustification = cursor.isNull(fontJustificationCol) ? null : cursor.getString(fontJustificationCol);
                String fontFamily = cursor.isNull(fontFamilyCol) ? null : cursor.getString(fontFamilyCol);
                String font = cursor.isNull(fontCol) ? null : cursor.getString(fontCol);
                String background = cursor.isNull(backgroundCol) ? null : cursor.getString(backgroundCol);
                int bgColor = cursor.getInt(bgColorCol);
                String bgCategory = cursor.isNull(bgCategoryCol) ? null : cursor.getString(bgCategoryCol);
                String cssPath = cursor.isNull(cssPathCol) ? null : cursor.getString(cssPathCol);
                String jsPath = cursor.isNull(jsPathCol) ? null : cursor.getString(jsPathCol);
                int dayOfMonth = cursor.getInt(dayOfMonthCol);
                int month = cursor.getInt(monthCol);
                int year = cursor.getInt(yearCol);
                String customTime = cursor.isNull(customTimeCol) ? null : cursor.getString(customTimeCol);
                long customTimeMillis = cursor.getLong(customTimeMillisCol);
                int status = cursor.getInt(deleteStatusCol);
                long lastModified = cursor.getLong(lastModifiedCol);
                Long createdTime = cursor.isNull(createdTimeCol) ? null : cursor.getLong(createdTimeCol);
                String temp1 = cursor.isNull(temp1Col) ? null : cursor.getString(temp1Col);
                String temp2 = cursor.isNull(temp2Col) ? null : cursor.getString(temp2Col);
                String temp3 = cursor.isNull(temp3Col) ? null : cursor.getString(temp3Col);
                
                DiaryEntity diary = new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, bgColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeMillis, status, lastModified, createdTime, temp1, temp2, temp3);
                result.add(diary);
            }
            return result;
        } finally {
            cursor.close();
            // release() comes after close(), so the statement is handed back only once the cursor
            // reading it is gone. Both calls run even when the mapping throws.
            query.release();
        }
    }

    /**
     * Identical to queryDiariesReleasing, including the release in finally. It serves code 3, so a
     * code 3 task should likewise be called only once.
     */
    private ArrayList queryDiariesReleasingAlt() {
        c0_2 database = dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = d_2.T(database, query, false);
        
        try {
            int idCol = c_2.m(cursor, "id");
            int htmlCol = c_2.m(cursor, "html");
            int titleCol = c_2.m(cursor, "title");
            int moodCol = c_2.m(cursor, "mood");
            int timeCol = c_2.m(cursor, "time");
            int fontSizeCol = c_2.m(cursor, "font_size");
            int fontColorCol = c_2.m(cursor, "font_color");
            int fontJustificationCol = c_2.m(cursor, "font_justification");
            int fontFamilyCol = c_2.m(cursor, "font_family");
            int fontCol = c_2.m(cursor, "font");
            int backgroundCol = c_2.m(cursor, "background");
            int bgColorCol = c_2.m(cursor, "background_color");
            int bgCategoryCol = c_2.m(cursor, "bg_category");
            int cssPathCol = c_2.m(cursor, "css_path");
            int jsPathCol = c_2.m(cursor, "js_path");
            int dayOfMonthCol = c_2.m(cursor, "day_of_month");
            int monthCol = c_2.m(cursor, "month");
            int yearCol = c_2.m(cursor, "year");
            int customTimeCol = c_2.m(cursor, "custom_time");
            int customTimeMillisCol = c_2.m(cursor, "custom_time_in_millis");
            int deleteStatusCol = c_2.m(cursor, "delete_status");
            int lastModifiedCol = c_2.m(cursor, "last_modified");
            int createdTimeCol = c_2.m(cursor, "created_time");
            int temp1Col = c_2.m(cursor, "temp1");
            int temp2Col = c_2.m(cursor, "temp2");
            int temp3Col = c_2.m(cursor, "temp3");
            
            ArrayList<DiaryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idCol);
                String html = cursor.isNull(htmlCol) ? null : cursor.getString(htmlCol);
                String title = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                int mood = cursor.getInt(moodCol);
                long time = cursor.getLong(timeCol);
                int fontSize = cursor.getInt(fontSizeCol);
                String fontColor = cursor.isNull(fontColorCol) ? null : cursor.getString(fontColorCol);
                String fontJustification = cursor.isNull(fontJustificationCol) ? null : cursor.getString(fontJustificationCol);
                String fontFamily = cursor.isNull(fontFamilyCol) ? null : cursor.getString(fontFamilyCol);
                String font = cursor.isNull(fontCol) ? null : cursor.getString(fontCol);
                String background = cursor.isNull(backgroundCol) ? null : cursor.getString(backgroundCol);
                int bgColor = cursor.getInt(bgColorCol);
                String bgCategory = cursor.isNull(bgCategoryCol) ? null : cursor.getString(bgCategoryCol);
                String cssPath = cursor.isNull(cssPathCol) ? null : cursor.getString(cssPathCol);
                String jsPath = cursor.isNull(jsPathCol) ? null : cursor.getString(jsPathCol);
                int dayOfMonth = cursor.getInt(dayOfMonthCol);
                int month = cursor.getInt(monthCol);
                int year = cursor.getInt(yearCol);
                String customTime = cursor.isNull(customTimeCol) ? null : cursor.getString(customTimeCol);
                long customTimeMillis = cursor.getLong(customTimeMillisCol);
                int status = cursor.getInt(deleteStatusCol);
                long lastModified = cursor.getLong(lastModifiedCol);
                Long createdTime = cursor.isNull(createdTimeCol) ? null : cursor.getLong(createdTimeCol);
                String temp1 = cursor.isNull(temp1Col) ? null : cursor.getString(temp1Col);
                String temp2 = cursor.isNull(temp2Col) ? null : cursor.getString(temp2Col);
                String temp3 = cursor.isNull(temp3Col) ? null : cursor.getString(temp3Col);
                
                DiaryEntity diary = new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, bgColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeMillis, status, lastModified, createdTime, temp1, temp2, temp3);
                result.add(diary);
            }
            return result;
        } finally {
            cursor.close();
            // Like the other releasing readers, this one releases only after the cursor is closed.
            query.release();
        }
    }

    /**
     * Maps each row to an ImageEntity. The query is not released here; finalize() does that for
     * code 2. An empty result gives an empty list.
     */
    private ArrayList queryImages() {
        Cursor cursor = d_2.T(dao.database, query, false);
        try {
            int idCol = c_2.m(cursor, "id");
            int diaryIdCol = c_2.m(cursor, "diary_id");
            int pathCol = c_2.m(cursor, "path");
            int timeCol = c_2.m(cursor, "time");
            int diaryTimeCol = c_2.m(cursor, "diary_time");
            int dayOfMonthCol = c_2.m(cursor, "day_of_month");
            int monthCol = c_2.m(cursor, "month");
            int yearCol = c_2.m(cursor, "year");
            int temp1Col = c_2.m(cursor, "temp1");
            int temp2Col = c_2.m(cursor, "temp2");
            int temp3Col = c_2.m(cursor, "temp3");
            
            ArrayList<ImageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The image id is read as a nullable Integer, whereas the diary id is read as a
                // primitive int. A NULL id in an image row therefore reaches the entity as null.
                Integer id = cursor.isNull(idCol) ? null : cursor.getInt(idCol);
                // diary_id, time and diary_time are read as longs with no null check. Only path
                // and the three temp columns are null-checked text.
                long diaryId = cursor.getLong(diaryIdCol);
                String path = cursor.isNull(pathCol) ? null : cursor.getString(pathCol);
                long time = cursor.getLong(timeCol);
                long diaryTime = cursor.getLong(diaryTimeCol);
                int dayOfMonth = cursor.getInt(dayOfMonthCol);
                int month = cursor.getInt(monthCol);
                int year = cursor.getInt(yearCol);
                String temp1 = cursor.isNull(temp1Col) ? null : cursor.getString(temp1Col);
                String temp2 = cursor.isNull(temp2Col) ? null : cursor.getString(temp2Col);
                String temp3 = cursor.isNull(temp3Col) ? null : cursor.getString(temp3Col);
                
                // The arguments are positional in the same order as the ImageEntity constructor,
                // so reordering them would compile but misassign fields.
                ImageEntity image = new ImageEntity(id, diaryId, path, time, diaryTime, dayOfMonth, month, year, temp1, temp2, temp3);
                result.add(image);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Same mapping as queryImages, but the query is released after the cursor closes. This serves
     * code 4, which finalize() does not release a second time.
     */
    private ArrayList queryImagesReleasing() {
        c0_2 database = dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = d_2.T(database, query, false);
        
        try {
            int idCol = c_2.m(cursor, "id");
            int diaryIdCol = c_2.m(cursor, "diary_id");
            int pathCol = c_2.m(cursor, "path");
            int timeCol = c_2.m(cursor, "time");
            int diaryTimeCol = c_2.m(cursor, "diary_time");
            int dayOfMonthCol = c_2.m(cursor, "day_of_month");
            int monthCol = c_2.m(cursor, "month");
            int yearCol = c_2.m(cursor, "year");
            int temp1Col = c_2.m(cursor, "temp1");
            int temp2Col = c_2.m(cursor, "temp2");
            int temp3Col = c_2.m(cursor, "temp3");
            
            // The list holds one ImageEntity per row, in cursor order.
            ArrayList<ImageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer id = cursor.isNull(idCol) ? null : cursor.getInt(idCol);
                long diaryId = cursor.getLong(diaryIdCol);
                String path = cursor.isNull(pathCol) ? null : cursor.getString(pathCol);
                long time = cursor.getLong(timeCol);
                long diaryTime = cursor.getLong(diaryTimeCol);
                int dayOfMonth = cursor.getInt(dayOfMonthCol);
                int month = cursor.getInt(monthCol);
                int year = cursor.getInt(yearCol);
                String temp1 = cursor.isNull(temp1Col) ? null : cursor.getString(temp1Col);
                String temp2 = cursor.isNull(temp2Col) ? null : cursor.getString(temp2Col);
                String temp3 = cursor.isNull(temp3Col) ? null : cursor.getString(temp3Col);
                
                ImageEntity image = new ImageEntity(id, diaryId, path, time, diaryTime, dayOfMonth, month, year, temp1, temp2, temp3);
                result.add(image);
            }
            return result;
        } finally {
            cursor.close();
            // The release runs in finally, so it happens whether the loop completes or throws.
            query.release();
        }
    }

    /**
     * Same row mapping as queryDiaries, used for code 5. The query is left open here and released
     * by finalize().
     */
    private ArrayList queryDiariesDirect() {
        Cursor cursor = d_2.T(dao.database, query, false);
        try {
            int idCol = c_2.m(cursor, "id");
            int htmlCol = c_2.m(cursor, "html");
            int titleCol = c_2.m(cursor, "title");
            int moodCol = c_2.m(cursor, "mood");
            int timeCol = c_2.m(cursor, "time");
            int fontSizeCol = c_2.m(cursor, "font_size");
            int fontColorCol = c_2.m(cursor, "font_color");
            int fontJustificationCol = c_2.m(cursor, "font_justification");
            int fontFamilyCol = c_2.m(cursor, "font_family");
            int fontCol = c_2.m(cursor, "font");
            int backgroundCol = c_2.m(cursor, "background");
            int bgColorCol = c_2.m(cursor, "background_color");
            int bgCategoryCol = c_2.m(cursor, "bg_category");
            int cssPathCol = c_2.m(cursor, "css_path");
            int jsPathCol = c_2.m(cursor, "js_path");
            int dayOfMonthCol = c_2.m(cursor, "day_of_month");
            int monthCol = c_2.m(cursor, "month");
            int yearCol = c_2.m(cursor, "year");
            int customTimeCol = c_2.m(cursor, "custom_time");
            int customTimeMillisCol = c_2.m(cursor, "custom_time_in_millis");
            int deleteStatusCol = c_2.m(cursor, "delete_status");
            int lastModifiedCol = c_2.m(cursor, "last_modified");
            int createdTimeCol = c_2.m(cursor, "created_time");
            int temp1Col = c_2.m(cursor, "temp1");
            int temp2Col = c_2.m(cursor, "temp2");
            int temp3Col = c_2.m(cursor, "temp3");
            
            // An empty cursor produces an empty list, never null.
            ArrayList<DiaryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idCol);
                String html = cursor.isNull(htmlCol) ? null : cursor.getString(htmlCol);
                String title = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                int mood = cursor.getInt(moodCol);
                long time = cursor.getLong(timeCol);
                int fontSize = cursor.getInt(fontSizeCol);
                String fontColor = cursor.isNull(fontColorCol) ? null : cursor.getString(fontColorCol);
                String fontJustification = cursor.isNull(fontJustificationCol) ? null : cursor.getString(fontJustificationCol);
                String fontFamily = cursor.isNull(fontFamilyCol) ? null : cursor.getString(fontFamilyCol);
                String font = cursor.isNull(fontCol) ? null : cursor.getString(fontCol);
                String background = cursor.isNull(backgroundCol) ? null : cursor.getString(backgroundCol);
                int bgColor = cursor.getInt(bgColorCol);
                String bgCategory = cursor.isNull(bgCategoryCol) ? null : cursor.getString(bgCategoryCol);
                String cssPath = cursor.isNull(cssPathCol) ? null : cursor.getString(cssPathCol);
                String jsPath = cursor.isNull(jsPathCol) ? null : cursor.getString(jsPathCol);
                int dayOfMonth = cursor.getInt(dayOfMonthCol);
                int month = cursor.getInt(monthCol);
                int year = cursor.getInt(yearCol);
                String customTime = cursor.isNull(customTimeCol) ? null : cursor.getString(customTimeCol);
                long customTimeMillis = cursor.getLong(customTimeMillisCol);
                int status = cursor.getInt(deleteStatusCol);
                long lastModified = cursor.getLong(lastModifiedCol);
                Long createdTime = cursor.isNull(createdTimeCol) ? null : cursor.getLong(createdTimeCol);
                String temp1 = cursor.isNull(temp1Col) ? null : cursor.getString(temp1Col);
                String temp2 = cursor.isNull(temp2Col) ? null : cursor.getString(temp2Col);
                String temp3 = cursor.isNull(temp3Col) ? null : cursor.getString(temp3Col);
                
                DiaryEntity diary = new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, bgColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeMillis, status, lastModified, createdTime, temp1, temp2, temp3);
                result.add(diary);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps each row to a RepeatDayEntity using three columns. For code 6 the query is released by
     * finalize(), not here.
     */
    private ArrayList queryRepeatDays() {
        Cursor cursor = d_2.T(dao.database, query, false);
        try {
            int idCol = c_2.m(cursor, "id");
            int dayCol = c_2.m(cursor, "day");
            int sortValueCol = c_2.m(cursor, "sort_value");
            
            ArrayList<RepeatDayEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id and day columns are both null-checked, but sort_value is read as a
                // primitive int.
                Integer id = cursor.isNull(idCol) ? null : cursor.getInt(idCol);
                String day = cursor.isNull(dayCol) ? null : cursor.getString(dayCol);
                int sortValue = cursor.getInt(sortValueCol);
                
                // The constructor arguments are positional: id, day, then sortValue.
                RepeatDayEntity repeatDay = new RepeatDayEntity(id, day, sortValue);
                result.add(repeatDay);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds each diary together with its images in two passes over one cursor. The first pass
     * gathers created_time keys, the DAO then fills the image lists for those keys, and the second
     * pass builds a DiaryWithImagesEntity per row. The whole sequence runs between database.c()
     * and database.j(), and o() is called only once the full result has been built.
     */
    private ArrayList queryDiariesWithImagesInTransaction() {
        c0_2 database = dao.database;
        // This call is paired with j() in the outer finally. Any exception while reading or while
        // the DAO fetches images skips o() but still reaches j().
        database.c();
        
        try {
            // This is the only reader in the class that passes true as the third argument.
            Cursor cursor = d_2.T(database, query, true);
            try {
                // The positions are resolved once and used by both passes, which depends on the
                // cursor keeping the same columns after it is rewound.
                int idCol = c_2.m(cursor, "id");
                int htmlCol = c_2.m(cursor, "html");
                int titleCol = c_2.m(cursor, "title");
                int moodCol = c_2.m(cursor, "mood");
                int timeCol = c_2.m(cursor, "time");
                int fontSizeCol = c_2.m(cursor, "font_size");
                int fontColorCol = c_2.m(cursor, "font_color");
                int fontJustificationCol = c_2.m(cursor, "font_justification");
                int fontFamilyCol = c_2.m(cursor, "font_family");
                int fontCol = c_2.m(cursor, "font");
                int backgroundCol = c_2.m(cursor, "background");
                int bgColorCol = c_2.m(cursor, "background_color");
                int bgCategoryCol = c_2.m(cursor, "bg_category");
                int cssPathCol = c_2.m(cursor, "css_path");
                int jsPathCol = c_2.m(cursor, "js_path");
                int dayOfMonthCol = c_2.m(cursor, "day_of_month");
                int monthCol = c_2.m(cursor, "month");
                int yearCol = c_2.m(cursor, "year");
                int customTimeCol = c_2.m(cursor, "custom_time");
                int customTimeMillisCol = c_2.m(cursor, "custom_time_in_millis");
                int deleteStatusCol = c_2.m(cursor, "delete_status");
                int lastModifiedCol = c_2.m(cursor, "last_modified");
                int createdTimeCol = c_2.m(cursor, "created_time");
                int temp1Col = c_2.m(cursor, "temp1");
                int temp2Col = c_2.m(cursor, "temp2");
                int temp3Col = c_2.m(cursor, "temp3");
                
                // The map is keyed by created_time values, not by the diary id column. Both the
                // DAO fetch and the per-row lookup below use those keys.
                LongSparseArray<ArrayList<ImageEntity>> imageMap = new LongSparseArray();
                
                // First pass: collect the created times so the related images can be loaded together.
                while (cursor.moveToNext()) {
                    // A row whose created_time is NULL adds no key. A created_time shared by
                    // several rows is added only once, because of the check on the map just before
                    // the insertion.
                    Long createdTime = cursor.isNull(createdTimeCol) ? null : cursor.getLong(createdTimeCol);
                    if (createdTime != null && !imageMap.c(createdTime)) {
                        imageMap.h(createdTime, new ArrayList());
                    }
                }
                
                // Position -1 places the cursor before the first row again. Without this rewind,
                // the second loop's first moveToNext() would return false and the result would be
                // empty.
                cursor.moveToPosition(-1);
                // The map must already hold every key before this call, and the lookups in the
                // second pass depend on the lists it fills. That is why the two loops cannot be
                // merged into one.
                dao.fetchImagesByDiaryIds(imageMap);
                
                // getCount() still reports every row after the rewind, so the capacity matches the
                // number of diaries produced.
                ArrayList<DiaryWithImagesEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idCol);
                    String html = cursor.isNull(htmlCol) ? null : cursor.getString(htmlCol);
                    String title = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                    int mood = cursor.getInt(moodCol);
                    long time = cursor.getLong(timeCol);
                    int fontSize = cursor.getInt(fontSizeCol);
                    String fontColor = cursor.isNull(fontColorCol) ? null : cursor.getString(fontColorCol);
                    String fontJustification = cursor.isNull(fontJustificationCol) ? null : cursor.getString(fontJustificationCol);
                    String fontFamily = cursor.isNull(fontFamilyCol) ? null : cursor.getString(fontFamilyCol);
                    String font = cursor.isNull(fontCol) ? null : cursor.getString(fontCol);
                    String background = cursor.isNull(backgroundCol) ? null : cursor.getString(backgroundCol);
                    int bgColor = cursor.getInt(bgColorCol);
                    String bgCategory = cursor.isNull(bgCategoryCol) ? null : cursor.getString(bgCategoryCol);
                    String cssPath = cursor.isNull(cssPathCol) ? null : cursor.getString(cssPathCol);
                    String jsPath = cursor.isNull(jsPathCol) ? null : cursor.getString(jsPathCol);
                    int dayOfMonth = cursor.getInt(dayOfMonthCol);
                    int month = cursor.getInt(monthCol);
                    int year = cursor.getInt(yearCol);
                    String customTime = cursor.isNull(customTimeCol) ? null : cursor.getString(customTimeCol);
                    long customTimeMillis = cursor.getLong(customTimeMillisCol);
                    int deleteStatus = cursor.getInt(deleteStatusCol);
                    long lastModified = cursor.getLong(lastModifiedCol);
                    Long createdTime = cursor.isNull(createdTimeCol) ? null : cursor.getLong(createdTimeCol);
                    String temp1 = cursor.isNull(temp1Col) ? null : cursor.getString(temp1Col);
                    String temp2 = cursor.isNull(temp2Col) ? null : cursor.getString(temp2Col);
                    String temp3 = cursor.isNull(temp3Col) ? null : cursor.getString(temp3Col);
                    
                    // This is the same positional DiaryEntity construction as the plain readers,
                    // and it includes the created_time read just above.
                    DiaryEntity diary = new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, bgColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3);
                    
                    ArrayList<ImageEntity> images;
                    // created_time is read a second time from the same column, and the value is
                    // the same as the one passed to the entity.
                    if (cursor.isNull(createdTimeCol)) {
                        createdTime = null;
                    } else {
                        createdTime = cursor.getLong(createdTimeCol);
                    }
                    // Only diaries with a non-null created_time look up a list from the map. For
                    // example, two rows with created_time 1000 both query key 1000 and so receive
                    // the list stored under that single key.
                    if (createdTime != null) {
                        images = (ArrayList<ImageEntity>) imageMap.e(createdTime, null);
                    } else {
                        // A diary with no created_time always gets its own empty list, so the
                        // images passed to the entity are never shared for such rows.
                        images = new ArrayList<>();
                    }
                    
                    // Each result pairs one diary with the list chosen above, and rows keep cursor
                    // order.
                    DiaryWithImagesEntity diaryWithImages = new DiaryWithImagesEntity(diary, images);
                    result.add(diaryWithImages);
                }
                // o() is reached only after the last row has been mapped, and it runs before the
                // result is returned. The cursor is then closed, and j() runs last.
                database.o();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            database.j();
        }
    }

    /**
     * Releases the query when the task object is finalized for every code except 1, 3 and 4, whose
     * readers already release it in their own finally blocks. For codes 0, 2 and 5 through 11 the
     * release runs here, and the branch then exits without calling super.finalize().
     */
    @Override
    public final void finalize() throws Throwable {
        switch (queryType) {
            case 0:
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // The same query object was used by call(), so a task must not be finalized while
                // one of these readers is still using its cursor.
                query.release();
                break;
            // Codes 1, 3 and 4, and any code outside 0 to 11, end up here and leave the query as
            // it is.
            default:
                super.finalize();
        }
    }
}
