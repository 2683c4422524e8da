/*
 * Reads rows from a diary store's SQLite tables and turns them into lists of entities: plain
 * diaries, images, repeat days, or diaries paired with their image lists, plus one path that
 * returns a single nullable Integer. call() is the entry point. For every type but 9 it delegates
 * to query(), whose switch on queryType picks one private reader. Type 9 reads column 0 of the
 * first row inline. The four pairing readers (types 7, 8, 10 and the default) scan their cursor
 * twice: first they gather created_time keys into a LongSparseArray, then they hand that map to
 * the DAO, rewind, and build the results. Each reader closes its cursor in a finally block. The
 * statement is released right after reading for types 1, 3 and 4, and in finalize() for 0, 2 and 5
 * to 11.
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
 * Runs one of the DAO's queries; queryType selects which query and how its rows are mapped.
 */
public final class DiaryQueryTask2 implements Callable {
    /**
     * Selects the reader that query() runs and decides whether finalize() releases the statement.
     * Types 1, 3 and 4 release it inside their readers. Types 0, 2 and 5 to 11 leave that to
     * finalize(). Type 9 is answered by call() itself and never reaches query().
     */
    public final int queryType;
    /**
     * Supplies the database handle that every reader uses. The four pairing readers also call its
     * fetchImagesByDiaryIdsCopy between their two cursor passes.
     */
    public final DiaryDaoImpl dao;
    /**
     * This class only executes the query and releases it; it never binds or changes arguments.
     * Every path through call() passes this same object when opening a cursor.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values as given, with no range check. A queryType outside 0 to 11 falls to
     * the default branches: query() runs queryDiaries_2, and finalize() only calls
     * super.finalize().
     */
    public DiaryQueryTask2(DiaryDaoImpl dao, RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Type 0. Maps every row, in cursor order, to a DiaryEntity. It does not release the
     * statement, because finalize() does that for type 0. A result with no rows yields an empty
     * list.
     */
    private ArrayList queryDiaries() {
        // The third argument is false here, as in every reader that maps a single table. The
        // pairing readers pass true instead.
        Cursor cursor = d_2.T(dao.database, statement, false);
        try {
            // These twenty-six index values are computed once for the cursor, before any row is
            // read. The loop then reuses them for every row, so the per-row work is only the typed
            // reads.
            int idIndex = c_2.m(cursor, "id");
            int htmlIndex = c_2.m(cursor, "html");
            int titleIndex = c_2.m(cursor, "title");
            int moodIndex = c_2.m(cursor, "mood");
            int timeIndex = c_2.m(cursor, "time");
            int fontSizeIndex = c_2.m(cursor, "font_size");
            int fontColorIndex = c_2.m(cursor, "font_color");
            int fontJustificationIndex = c_2.m(cursor, "font_justification");
            int fontFamilyIndex = c_2.m(cursor, "font_family");
            int fontIndex = c_2.m(cursor, "font");
            int backgroundIndex = c_2.m(cursor, "background");
            int backgroundColorIndex = c_2.m(cursor, "background_color");
            int bgCategoryIndex = c_2.m(cursor, "bg_category");
            int cssPathIndex = c_2.m(cursor, "css_path");
            int jsPathIndex = c_2.m(cursor, "js_path");
            int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
            int monthIndex = c_2.m(cursor, "month");
            int yearIndex = c_2.m(cursor, "year");
            int customTimeIndex = c_2.m(cursor, "custom_time");
            int customTimeInMillisIndex = c_2.m(cursor, "custom_time_in_millis");
            int deleteStatusIndex = c_2.m(cursor, "delete_status");
            int lastModifiedIndex = c_2.m(cursor, "last_modified");
            int createdTimeIndex = c_2.m(cursor, "created_time");
            int temp1Index = c_2.m(cursor, "temp1");
            int temp2Index = c_2.m(cursor, "temp2");
            int temp3Index = c_2.m(cursor, "temp3");
            // The capacity is the cursor's row total, so the list never has to grow while it
            // fills. With zero rows the loop body never runs and the empty list is returned as is.
            ArrayList diaries = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, mood, time, font_size, background_color, the three date parts,
                // custom_time_in_millis, delete_status and last_modified are read straight into
                // primitives, with no isNull check. Only the text columns and created_time are
                // null-checked first.
                int id = cursor.getInt(idIndex);
                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                int mood = cursor.getInt(moodIndex);
                long time = cursor.getLong(timeIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                String fontJustification = cursor.isNull(fontJustificationIndex) ? null : cursor.getString(fontJustificationIndex);
                String fontFamily = cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                int backgroundColor = cursor.getInt(backgroundColorIndex);
                String bgCategory = cursor.isNull(bgCategoryIndex) ? null : cursor.getString(bgCategoryIndex);
                String cssPath = cursor.isNull(cssPathIndex) ? null : cursor.getString(cssPathIndex);
                String jsPath = cursor.isNull(jsPathIndex) ? null : cursor.getString(jsPathIndex);
                int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                int month = cursor.getInt(monthIndex);
                int year = cursor.getInt(yearIndex);
                String customTime = cursor.isNull(customTimeIndex) ? null : cursor.getString(customTimeIndex);
                long customTimeInMillis = cursor.getLong(customTimeInMillisIndex);
                int deleteStatus = cursor.getInt(deleteStatusIndex);
                long lastModified = cursor.getLong(lastModifiedIndex);
                // created_time is the only numeric column boxed into a Long, so a NULL stays null
                // instead of turning into a number. The pairing readers depend on that null to
                // give such a diary an empty image list.
                Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                String temp3 = cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index);
                // The arguments must follow the DiaryEntity constructor's order exactly. Many
                // neighbouring parameters share a type (runs of Strings and ints), so swapping two
                // of them would still compile and would quietly store values in the wrong fields.
                diaries.add(new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, backgroundColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeInMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3));
            }
            return diaries;
        } finally {
            // The cursor is closed in finally, so it is freed even when a read or a constructor
            // throws partway through the rows. The statement stays open, because this type
            // releases it in finalize().
            cursor.close();
        }
    }

    /**
     * Type 1. Same row mapping as queryDiaries, but its finally block also releases the statement.
     * For that reason finalize() takes its default branch for type 1 and only calls
     * super.finalize().
     */
    private ArrayList queryDiariesAndRelease() {
        Cursor cursor = d_2.T(dao.database, statement, false);
        try {
            int idIndex = c_2.m(cursor, "id");
            int htmlIndex = c_2.m(cursor, "html");
            int titleIndex = c_2.m(cursor, "title");
            int moodIndex = c_2.m(cursor, "mood");
            int timeIndex = c_2.m(cursor, "time");
            int fontSizeIndex = c_2.m(cursor, "font_size");
            int fontColorIndex = c_2.m(cursor, "font_color");
            int fontJustificationIndex = c_2.m(cursor, "font_justification");
            int fontFamilyIndex = c_2.m(cursor, "font_family");
            int fontIndex = c_2.m(cursor, "font");
            int backgroundIndex = c_2.m(cursor, "background");
            int backgroundColorIndex = c_2.m(cursor, "background_color");
            int bgCategoryIndex = c_2.m(cursor, "bg_category");
            int cssPathIndex = c_2.m(cursor, "css_path");
            int jsPathIndex = c_2.m(cursor, "js_path");
            int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
            int monthIndex = c_2.m(cursor, "month");
            int yearIndex = c_2.m(cursor, "year");
            int customTimeIndex = c_2.m(cursor, "custom_time");
            int customTimeInMillisIndex = c_2.m(cursor, "custom_time_in_millis");
            int deleteStatusIndex = c_2.m(cursor, "delete_status");
            int lastModifiedIndex = c_2.m(cursor, "last_modified");
            int createdTimeIndex = c_2.m(cursor, "created_time");
            int temp1Index = c_2.m(cursor, "temp1");
            int temp2Index = c_2.m(cursor, "temp2");
            int temp3Index = c_2.m(cursor, "temp3");
            // Sized from the row count, one DiaryEntity per row.
            ArrayList diaries = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                int mood = cursor.getInt(moodIndex);
                long time = cursor.getLong(timeIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                String fontJustification = cursor.isNull(fontJustificationIndex) ? null : cursor.getString(fontJustificationIndex);
                String fontFamily = cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                int backgroundColor = cursor.getInt(backgroundColorIndex);
                String bgCategory = cursor.isNull(bgCategoryIndex) ? null : cursor.getString(bgCategoryIndex);
                String cssPath = cursor.isNull(cssPathIndex) ? null : cursor.getString(cssPathIndex);
                String jsPath = cursor.isNull(jsPathIndex) ? null : cursor.getString(jsPathIndex);
                int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                int month = cursor.getInt(monthIndex);
                int year = cursor.getInt(yearIndex);
                String customTime = cursor.isNull(customTimeIndex) ? null : cursor.getString(customTimeIndex);
                long customTimeInMillis = cursor.getLong(customTimeInMillisIndex);
                int deleteStatus = cursor.getInt(deleteStatusIndex);
                long lastModified = cursor.getLong(lastModifiedIndex);
                Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                String temp3 = cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index);
                // Same constructor order as in queryDiaries. A change to DiaryEntity's parameters
                // must be made in every copy of this call in the class.
                diaries.add(new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, backgroundColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeInMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3));
            }
            return diaries;
        } finally {
            cursor.close();
            // Runs after cursor.close() on both normal and exceptional exit. This makes type 1 one
            // of the three types whose statement is released here rather than at finalization.
            statement.release();
        }
    }

    /**
     * Type 2. Maps each row to an ImageEntity. The statement is left for finalize() to release.
     */
    private ArrayList queryImages() {
        Cursor cursor = d_2.T(dao.database, statement, false);
        try {
            // The image table's eleven index values are computed once, before the loop, and reused
            // for every row.
            int idIndex = c_2.m(cursor, "id");
            int diaryIdIndex = c_2.m(cursor, "diary_id");
            int pathIndex = c_2.m(cursor, "path");
            int timeIndex = c_2.m(cursor, "time");
            int diaryTimeIndex = c_2.m(cursor, "diary_time");
            int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
            int monthIndex = c_2.m(cursor, "month");
            int yearIndex = c_2.m(cursor, "year");
            int temp1Index = c_2.m(cursor, "temp1");
            int temp2Index = c_2.m(cursor, "temp2");
            int temp3Index = c_2.m(cursor, "temp3");
            ArrayList images = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Unlike the diary readers, the id here is boxed and null-checked, so a row whose
                // id is NULL gives an ImageEntity with a null id. diary_id, time, diary_time and
                // the date parts are read as primitives.
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                long diaryId = cursor.getLong(diaryIdIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                long time = cursor.getLong(timeIndex);
                long diaryTime = cursor.getLong(diaryTimeIndex);
                int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                int month = cursor.getInt(monthIndex);
                int year = cursor.getInt(yearIndex);
                String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                // temp3 is read inline inside the constructor call. The full argument order is id,
                // diary_id, path, time, diary_time, day_of_month, month, year, temp1, temp2,
                // temp3.
                images.add(new ImageEntity(id, diaryId, path, time, diaryTime, dayOfMonth, month, year, temp1, temp2, cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index)));
            }
            return images;
        } finally {
            // Closes only the cursor; the statement of a type 2 task stays until finalize().
            cursor.close();
        }
    }

    /**
     * Type 3. The mapping is identical to queryDiariesAndRelease: every row becomes a DiaryEntity,
     * and the statement is released in finally, so finalize() skips it for type 3.
     */
    private ArrayList queryDiariesWithRelease() {
        Cursor cursor = d_2.T(dao.database, statement, false);
        try {
            int idIndex = c_2.m(cursor, "id");
            int htmlIndex = c_2.m(cursor, "html");
            int titleIndex = c_2.m(cursor, "title");
            int moodIndex = c_2.m(cursor, "mood");
            int timeIndex = c_2.m(cursor, "time");
            int fontSizeIndex = c_2.m(cursor, "font_size");
            int fontColorIndex = c_2.m(cursor, "font_color");
            int fontJustificationIndex = c_2.m(cursor, "font_justification");
            int fontFamilyIndex = c_2.m(cursor, "font_family");
            int fontIndex = c_2.m(cursor, "font");
            int backgroundIndex = c_2.m(cursor, "background");
            int backgroundColorIndex = c_2.m(cursor, "background_color");
            int bgCategoryIndex = c_2.m(cursor, "bg_category");
            int cssPathIndex = c_2.m(cursor, "css_path");
            int jsPathIndex = c_2.m(cursor, "js_path");
            int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
            int monthIndex = c_2.m(cursor, "month");
            int yearIndex = c_2.m(cursor, "year");
            int customTimeIndex = c_2.m(cursor, "custom_time");
            int customTimeInMillisIndex = c_2.m(cursor, "custom_time_in_millis");
            int deleteStatusIndex = c_2.m(cursor, "delete_status");
            int lastModifiedIndex = c_2.m(cursor, "last_modified");
            int createdTimeIndex = c_2.m(cursor, "created_time");
            int temp1Index = c_2.m(cursor, "temp1");
            int temp2Index = c_2.m(cursor, "temp2");
            int temp3Index = c_2.m(cursor, "temp3");
            // Empty results return an empty list of capacity zero.
            ArrayList diaries = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                int mood = cursor.getInt(moodIndex);
                long time = cursor.getLong(timeIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                String fontJustification = cursor.isNull(fontJustificationIndex) ? null : cursor.getString(fontJustificationIndex);
                String fontFamily = cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                int backgroundColor = cursor.getInt(backgroundColorIndex);
                String bgCategory = cursor.isNull(bgCategoryIndex) ? null : cursor.getString(bgCategoryIndex);
                String cssPath = cursor.isNull(cssPathIndex) ? null : cursor.getString(cssPathIndex);
                String jsPath = cursor.isNull(jsPathIndex) ? null : cursor.getString(jsPathIndex);
                int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                int month = cursor.getInt(monthIndex);
                int year = cursor.getInt(yearIndex);
                String customTime = cursor.isNull(customTimeIndex) ? null : cursor.getString(customTimeIndex);
                long customTimeInMillis = cursor.getLong(customTimeInMillisIndex);
                int deleteStatus = cursor.getInt(deleteStatusIndex);
                long lastModified = cursor.getLong(lastModifiedIndex);
                // Kept boxed so that a NULL created_time reaches DiaryEntity as null.
                Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                String temp3 = cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index);
                diaries.add(new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, backgroundColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeInMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3));
            }
            return diaries;
        } finally {
            cursor.close();
            // Placed after the cursor is closed and reached even if mapping throws. finalize()
            // does not release again for type 3, because 3 falls to its default branch.
            statement.release();
        }
    }

    /**
     * Type 4. Same ImageEntity mapping as queryImages, but the statement is released in finally.
     * This matches finalize(), which has no case for 4.
     */
    private ArrayList queryImagesAndRelease() {
        Cursor cursor = d_2.T(dao.database, statement, false);
        try {
            int idIndex = c_2.m(cursor, "id");
            int diaryIdIndex = c_2.m(cursor, "diary_id");
            int pathIndex = c_2.m(cursor, "path");
            int timeIndex = c_2.m(cursor, "time");
            int diaryTimeIndex = c_2.m(cursor, "diary_time");
            int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
            int monthIndex = c_2.m(cursor, "month");
            int yearIndex = c_2.m(cursor, "year");
            int temp1Index = c_2.m(cursor, "temp1");
            int temp2Index = c_2.m(cursor, "temp2");
            int temp3Index = c_2.m(cursor, "temp3");
            ArrayList images = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id becomes null rather than a number, as in queryImages.
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                long diaryId = cursor.getLong(diaryIdIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                long time = cursor.getLong(timeIndex);
                long diaryTime = cursor.getLong(diaryTimeIndex);
                int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                int month = cursor.getInt(monthIndex);
                int year = cursor.getInt(yearIndex);
                String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                // Same argument order as in queryImages: the last three are temp1, temp2 and the
                // inline temp3.
                images.add(new ImageEntity(id, diaryId, path, time, diaryTime, dayOfMonth, month, year, temp1, temp2, cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index)));
            }
            return images;
        } finally {
            cursor.close();
            // Releases after the cursor closes, on every exit path, making type 4 one of the three
            // self-releasing types.
            statement.release();
        }
    }

    /**
     * Type 5. The row mapping is identical to queryDiaries. Like type 0, it keeps the statement
     * and leaves its release to finalize().
     */
    private ArrayList queryDiariesUnreleased() {
        Cursor cursor = d_2.T(dao.database, statement, false);
        try {
            int idIndex = c_2.m(cursor, "id");
            int htmlIndex = c_2.m(cursor, "html");
            int titleIndex = c_2.m(cursor, "title");
            int moodIndex = c_2.m(cursor, "mood");
            int timeIndex = c_2.m(cursor, "time");
            int fontSizeIndex = c_2.m(cursor, "font_size");
            int fontColorIndex = c_2.m(cursor, "font_color");
            int fontJustificationIndex = c_2.m(cursor, "font_justification");
            int fontFamilyIndex = c_2.m(cursor, "font_family");
            int fontIndex = c_2.m(cursor, "font");
            int backgroundIndex = c_2.m(cursor, "background");
            int backgroundColorIndex = c_2.m(cursor, "background_color");
            int bgCategoryIndex = c_2.m(cursor, "bg_category");
            int cssPathIndex = c_2.m(cursor, "css_path");
            int jsPathIndex = c_2.m(cursor, "js_path");
            int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
            int monthIndex = c_2.m(cursor, "month");
            int yearIndex = c_2.m(cursor, "year");
            int customTimeIndex = c_2.m(cursor, "custom_time");
            int customTimeInMillisIndex = c_2.m(cursor, "custom_time_in_millis");
            int deleteStatusIndex = c_2.m(cursor, "delete_status");
            int lastModifiedIndex = c_2.m(cursor, "last_modified");
            int createdTimeIndex = c_2.m(cursor, "created_time");
            int temp1Index = c_2.m(cursor, "temp1");
            int temp2Index = c_2.m(cursor, "temp2");
            int temp3Index = c_2.m(cursor, "temp3");
            // One entry per row; zero rows give an empty list.
            ArrayList diaries = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                int mood = cursor.getInt(moodIndex);
                long time = cursor.getLong(timeIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                String fontJustification = cursor.isNull(fontJustificationIndex) ? null : cursor.getString(fontJustificationIndex);
                String fontFamily = cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                int backgroundColor = cursor.getInt(backgroundColorIndex);
                String bgCategory = cursor.isNull(bgCategoryIndex) ? null : cursor.getString(bgCategoryIndex);
                String cssPath = cursor.isNull(cssPathIndex) ? null : cursor.getString(cssPathIndex);
                String jsPath = cursor.isNull(jsPathIndex) ? null : cursor.getString(jsPathIndex);
                int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                int month = cursor.getInt(monthIndex);
                int year = cursor.getInt(yearIndex);
                String customTime = cursor.isNull(customTimeIndex) ? null : cursor.getString(customTimeIndex);
                long customTimeInMillis = cursor.getLong(customTimeInMillisIndex);
                int deleteStatus = cursor.getInt(deleteStatusIndex);
                long lastModified = cursor.getLong(lastModifiedIndex);
                Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                String temp3 = cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index);
                // Constructor order identical to the other diary readers.
                diaries.add(new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, backgroundColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeInMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3));
            }
            return diaries;
        } finally {
            // Closes only the cursor; the statement of a type 5 task is released in finalize().
            cursor.close();
        }
    }

    /**
     * Type 6. Reads the id, day and sort_value columns into RepeatDayEntity objects. Only
     * sort_value is read as a primitive, so a NULL id or day becomes a null field.
     */
    private ArrayList queryRepeatDays() {
        Cursor cursor = d_2.T(dao.database, statement, false);
        try {
            int idIndex = c_2.m(cursor, "id");
            int dayIndex = c_2.m(cursor, "day");
            int sortValueIndex = c_2.m(cursor, "sort_value");
            ArrayList repeatDays = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Example: a row with id 3, day NULL and sort_value 2 becomes RepeatDayEntity(3,
                // null, 2).
                repeatDays.add(new RepeatDayEntity(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.isNull(dayIndex) ? null : cursor.getString(dayIndex), cursor.getInt(sortValueIndex)));
            }
            return repeatDays;
        } finally {
            // The statement is not released here; finalize() handles type 6.
            cursor.close();
        }
    }

    /**
     * Type 7. Pairs each diary row with an image list looked up by that row's created_time. All of
     * the work sits between database.c() and database.j(), and o() is reached only after both
     * cursor passes finish.
     */
    private ArrayList queryDiariesWithImages() {
        LongSparseArray imagesMap;
        ArrayList diariesWithImages;
        c0_2 database = dao.database;
        // Called before the cursor is opened. Its counterpart j() sits in the outermost finally,
        // so it runs even if opening the cursor throws.
        database.c();
        try {
            // This reader passes true as the third argument, where the single-table readers pass
            // false.
            Cursor cursor = d_2.T(database, statement, true);
            try {
                int idIndex = c_2.m(cursor, "id");
                int htmlIndex = c_2.m(cursor, "html");
                int titleIndex = c_2.m(cursor, "title");
                int moodIndex = c_2.m(cursor, "mood");
                int timeIndex = c_2.m(cursor, "time");
                int fontSizeIndex = c_2.m(cursor, "font_size");
                int fontColorIndex = c_2.m(cursor, "font_color");
                int fontJustificationIndex = c_2.m(cursor, "font_justification");
                int fontFamilyIndex = c_2.m(cursor, "font_family");
                int fontIndex = c_2.m(cursor, "font");
                int backgroundIndex = c_2.m(cursor, "background");
                int backgroundColorIndex = c_2.m(cursor, "background_color");
                int bgCategoryIndex = c_2.m(cursor, "bg_category");
                int cssPathIndex = c_2.m(cursor, "css_path");
                int jsPathIndex = c_2.m(cursor, "js_path");
                int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
                int monthIndex = c_2.m(cursor, "month");
                int yearIndex = c_2.m(cursor, "year");
                int customTimeIndex = c_2.m(cursor, "custom_time");
                int customTimeInMillisIndex = c_2.m(cursor, "custom_time_in_millis");
                int deleteStatusIndex = c_2.m(cursor, "delete_status");
                int lastModifiedIndex = c_2.m(cursor, "last_modified");
                int createdTimeIndex = c_2.m(cursor, "created_time");
                int temp1Index = c_2.m(cursor, "temp1");
                int temp2Index = c_2.m(cursor, "temp2");
                int temp3Index = c_2.m(cursor, "temp3");
                // Keyed by created_time values, not by the id column. It is filled in the first
                // pass and read in the second.
                imagesMap = new LongSparseArray();
                // First pass: collect the keys whose images are loaded in one go.
                while (cursor.moveToNext()) {
                    // Rows with a NULL created_time never reach c or h. Example: created_time
                    // values 1000, 1000, NULL and 2000 send 1000 twice and 2000 once to c. Because
                    // h is guarded by c's result, it gets a new ArrayList for a key only when c
                    // returns false.
                    Long key = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    if (key != null && !imagesMap.c(key)) {
                        imagesMap.h(key, new ArrayList());
                    }
                }
                // Position -1 is the Cursor's before-first state, so the next moveToNext() lands
                // on the first row again. Without this rewind the second loop would start at the
                // end and build nothing.
                cursor.moveToPosition(-1);
                // Called only after every non-null created_time has gone through the first pass,
                // and before any result is built. The lists read in the second loop are therefore
                // the ones that were in the map during this call.
                dao.fetchImagesByDiaryIdsCopy(imagesMap);
                // One DiaryWithImagesEntity per row, rows with a NULL created_time included.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIndex);
                    String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    int mood = cursor.getInt(moodIndex);
                    long time = cursor.getLong(timeIndex);
                    int fontSize = cursor.getInt(fontSizeIndex);
                    String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                    String fontJustification = cursor.isNull(fontJustificationIndex) ? null : cursor.getString(fontJustificationIndex);
                    String fontFamily = cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex);
                    String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                    String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                    int backgroundColor = cursor.getInt(backgroundColorIndex);
                    String bgCategory = cursor.isNull(bgCategoryIndex) ? null : cursor.getString(bgCategoryIndex);
                    String cssPath = cursor.isNull(cssPathIndex) ? null : cursor.getString(cssPathIndex);
                    String jsPath = cursor.isNull(jsPathIndex) ? null : cursor.getString(jsPathIndex);
                    int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                    int month = cursor.getInt(monthIndex);
                    int year = cursor.getInt(yearIndex);
                    String customTime = cursor.isNull(customTimeIndex) ? null : cursor.getString(customTimeIndex);
                    long customTimeInMillis = cursor.getLong(customTimeInMillisIndex);
                    int deleteStatus = cursor.getInt(deleteStatusIndex);
                    long lastModified = cursor.getLong(lastModifiedIndex);
                    // The same column as the first pass, read again here for the DiaryEntity
                    // itself.
                    Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                    String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                    String temp3 = cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index);
                    // A row whose created_time is NULL gets a fresh empty list. Otherwise the
                    // value is whatever e returns for that key, with null as the fallback, cast to
                    // ArrayList. Example: for rows with 1000, 1000 and NULL, the first two both
                    // look up key 1000, and the third gets its own new empty list.
                    result.add(new DiaryWithImagesEntity(new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, backgroundColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeInMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3), cursor.isNull(createdTimeIndex) ? new ArrayList() : (ArrayList) imagesMap.e(Long.valueOf(cursor.getLong(createdTimeIndex)), null)));
                }
                diariesWithImages = result;
                // Reached only when every row mapped without throwing. An exception skips this
                // call and goes straight to the two finally blocks.
                database.o();
            } finally {
                // The cursor closes before j() runs in the outer finally.
                cursor.close();
            }
        } finally {
            // Runs last on every path, whether the body finished or threw.
            database.j();
        }
        // Returned after both try blocks, so this value exists only when the body completed.
        return diariesWithImages;
    }

    /**
     * Type 10. Same two-pass diary-with-images reading as queryDiariesWithImages, inside the same
     * c(), o(), j() calls. The statement is released by finalize().
     */
    private ArrayList queryDiariesWithImages_1() {
        LongSparseArray imagesMap;
        ArrayList diariesWithImages;
        c0_2 database = dao.database;
        // Paired with j() in the outer finally, which runs even if the cursor fails to open.
        database.c();
        try {
            // Third argument true, matching the other pairing readers.
            Cursor cursor = d_2.T(database, statement, true);
            try {
                int idIndex = c_2.m(cursor, "id");
                int htmlIndex = c_2.m(cursor, "html");
                int titleIndex = c_2.m(cursor, "title");
                int moodIndex = c_2.m(cursor, "mood");
                int timeIndex = c_2.m(cursor, "time");
                int fontSizeIndex = c_2.m(cursor, "font_size");
                int fontColorIndex = c_2.m(cursor, "font_color");
                int fontJustificationIndex = c_2.m(cursor, "font_justification");
                int fontFamilyIndex = c_2.m(cursor, "font_family");
                int fontIndex = c_2.m(cursor, "font");
                int backgroundIndex = c_2.m(cursor, "background");
                int backgroundColorIndex = c_2.m(cursor, "background_color");
                int bgCategoryIndex = c_2.m(cursor, "bg_category");
                int cssPathIndex = c_2.m(cursor, "css_path");
                int jsPathIndex = c_2.m(cursor, "js_path");
                int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
                int monthIndex = c_2.m(cursor, "month");
                int yearIndex = c_2.m(cursor, "year");
                int customTimeIndex = c_2.m(cursor, "custom_time");
                int customTimeInMillisIndex = c_2.m(cursor, "custom_time_in_millis");
                int deleteStatusIndex = c_2.m(cursor, "delete_status");
                int lastModifiedIndex = c_2.m(cursor, "last_modified");
                int createdTimeIndex = c_2.m(cursor, "created_time");
                int temp1Index = c_2.m(cursor, "temp1");
                int temp2Index = c_2.m(cursor, "temp2");
                int temp3Index = c_2.m(cursor, "temp3");
                // Filled with created_time keys in the first pass. NULL values are skipped.
                imagesMap = new LongSparseArray();
                while (cursor.moveToNext()) {
                    // Each row with a non-null created_time reaches c. h is called only when c
                    // returns false for that key.
                    Long key = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    if (key != null && !imagesMap.c(key)) {
                        imagesMap.h(key, new ArrayList());
                    }
                }
                // Rewinds to before the first row so that the second loop starts from row 0.
                cursor.moveToPosition(-1);
                // Runs between the two passes, once every key has been offered to the map.
                dao.fetchImagesByDiaryIdsCopy(imagesMap);
                // Capacity equals the row count, so every row produces exactly one result.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIndex);
                    String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    int mood = cursor.getInt(moodIndex);
                    long time = cursor.getLong(timeIndex);
                    int fontSize = cursor.getInt(fontSizeIndex);
                    String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                    String fontJustification = cursor.isNull(fontJustificationIndex) ? null : cursor.getString(fontJustificationIndex);
                    String fontFamily = cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex);
                    String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                    String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                    int backgroundColor = cursor.getInt(backgroundColorIndex);
                    String bgCategory = cursor.isNull(bgCategoryIndex) ? null : cursor.getString(bgCategoryIndex);
                    String cssPath = cursor.isNull(cssPathIndex) ? null : cursor.getString(cssPathIndex);
                    String jsPath = cursor.isNull(jsPathIndex) ? null : cursor.getString(jsPathIndex);
                    int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                    int month = cursor.getInt(monthIndex);
                    int year = cursor.getInt(yearIndex);
                    String customTime = cursor.isNull(customTimeIndex) ? null : cursor.getString(customTimeIndex);
                    long customTimeInMillis = cursor.getLong(customTimeInMillisIndex);
                    int deleteStatus = cursor.getInt(deleteStatusIndex);
                    long lastModified = cursor.getLong(lastModifiedIndex);
                    Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                    String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                    String temp3 = cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index);
                    // NULL created_time gives a new empty list. Any other value uses e's result
                    // for that key, with a null fallback.
                    result.add(new DiaryWithImagesEntity(new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, backgroundColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeInMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3), cursor.isNull(createdTimeIndex) ? new ArrayList() : (ArrayList) imagesMap.e(Long.valueOf(cursor.getLong(createdTimeIndex)), null)));
                }
                diariesWithImages = result;
                // Skipped if any row throws during mapping.
                database.o();
            } finally {
                cursor.close();
            }
        } finally {
            // Runs after the cursor has closed, on every exit.
            database.j();
        }
        return diariesWithImages;
    }

    /**
     * Dispatches on queryType as follows: 0 and 5 read plain diaries and keep the statement; 1 and
     * 3 read plain diaries and release it; 2 reads images; 4 reads images and releases; 6 reads
     * repeat days; 7, 8 and 10 pair diaries with images; any other value, including 9 and 11, goes
     * to queryDiaries_2. Example: type 11 reaches queryDiaries_2.
     */
    public final ArrayList query() {
        switch (queryType) {
            case 0:
                return queryDiaries();
            case 1:
                return queryDiariesAndRelease();
            case 2:
                return queryImages();
            case 3:
                return queryDiariesWithRelease();
            case 4:
                return queryImagesAndRelease();
            case 5:
                return queryDiariesUnreleased();
            case 6:
                return queryRepeatDays();
            case 7:
                return queryDiariesWithImages();
            case 8:
                return queryDiaries_1();
            case 10:
                return queryDiariesWithImages_1();
            // Type 9 would land here only if query() were called directly, since call() answers 9
            // itself without calling query().
            default:
                return queryDiaries_2();
        }
    }

    /**
     * Returns DiaryWithImagesEntity values through the same two-pass reading as
     * queryDiariesWithImages. It is reached for type 11 and for any value not listed in query().
     * For 11, finalize() releases the statement.
     */
    private ArrayList queryDiaries_2() {
        LongSparseArray imagesMap;
        ArrayList diariesWithImages;
        c0_2 database = dao.database;
        // Called before the cursor opens; j() in the outer finally is its counterpart on every
        // path.
        database.c();
        try {
            Cursor cursor = d_2.T(database, statement, true);
            try {
                int idIndex = c_2.m(cursor, "id");
                int htmlIndex = c_2.m(cursor, "html");
                int titleIndex = c_2.m(cursor, "title");
                int moodIndex = c_2.m(cursor, "mood");
                int timeIndex = c_2.m(cursor, "time");
                int fontSizeIndex = c_2.m(cursor, "font_size");
                int fontColorIndex = c_2.m(cursor, "font_color");
                int fontJustificationIndex = c_2.m(cursor, "font_justification");
                int fontFamilyIndex = c_2.m(cursor, "font_family");
                int fontIndex = c_2.m(cursor, "font");
                int backgroundIndex = c_2.m(cursor, "background");
                int backgroundColorIndex = c_2.m(cursor, "background_color");
                int bgCategoryIndex = c_2.m(cursor, "bg_category");
                int cssPathIndex = c_2.m(cursor, "css_path");
                int jsPathIndex = c_2.m(cursor, "js_path");
                int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
                int monthIndex = c_2.m(cursor, "month");
                int yearIndex = c_2.m(cursor, "year");
                int customTimeIndex = c_2.m(cursor, "custom_time");
                int customTimeInMillisIndex = c_2.m(cursor, "custom_time_in_millis");
                int deleteStatusIndex = c_2.m(cursor, "delete_status");
                int lastModifiedIndex = c_2.m(cursor, "last_modified");
                int createdTimeIndex = c_2.m(cursor, "created_time");
                int temp1Index = c_2.m(cursor, "temp1");
                int temp2Index = c_2.m(cursor, "temp2");
                int temp3Index = c_2.m(cursor, "temp3");
                // Filled with created_time keys in the first pass, then handed to the DAO.
                imagesMap = new LongSparseArray();
                while (cursor.moveToNext()) {
                    // NULL created_time rows are skipped. For the rest, h is called only when c
                    // returns false for the key.
                    Long key = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    if (key != null && !imagesMap.c(key)) {
                        imagesMap.h(key, new ArrayList());
                    }
                }
                // Back to before the first row, so the mapping loop revisits every row.
                cursor.moveToPosition(-1);
                // Placed between the two passes, so every non-null key has been through the map
                // before any lookup.
                dao.fetchImagesByDiaryIdsCopy(imagesMap);
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIndex);
                    String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    int mood = cursor.getInt(moodIndex);
                    long time = cursor.getLong(timeIndex);
                    int fontSize = cursor.getInt(fontSizeIndex);
                    String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                    String fontJustification = cursor.isNull(fontJustificationIndex) ? null : cursor.getString(fontJustificationIndex);
                    String fontFamily = cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex);
                    String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                    String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                    int backgroundColor = cursor.getInt(backgroundColorIndex);
                    String bgCategory = cursor.isNull(bgCategoryIndex) ? null : cursor.getString(bgCategoryIndex);
                    String cssPath = cursor.isNull(cssPathIndex) ? null : cursor.getString(cssPathIndex);
                    String jsPath = cursor.isNull(jsPathIndex) ? null : cursor.getString(jsPathIndex);
                    int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                    int month = cursor.getInt(monthIndex);
                    int year = cursor.getInt(yearIndex);
                    String customTime = cursor.isNull(customTimeIndex) ? null : cursor.getString(customTimeIndex);
                    long customTimeInMillis = cursor.getLong(customTimeInMillisIndex);
                    int deleteStatus = cursor.getInt(deleteStatusIndex);
                    long lastModified = cursor.getLong(lastModifiedIndex);
                    Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                    String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                    String temp3 = cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index);
                    // NULL created_time gives a fresh empty list. Otherwise the list comes from e
                    // for that key, with a null fallback.
                    result.add(new DiaryWithImagesEntity(new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, backgroundColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeInMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3), cursor.isNull(createdTimeIndex) ? new ArrayList() : (ArrayList) imagesMap.e(Long.valueOf(cursor.getLong(createdTimeIndex)), null)));
                }
                diariesWithImages = result;
                // Reached only if both passes complete.
                database.o();
            } finally {
                cursor.close();
            }
        } finally {
            // Final step on every path, after the cursor is closed.
            database.j();
        }
        return diariesWithImages;
    }

    /**
     * Entry point for whatever runs this Callable. Every type except 9 returns query()'s list.
     * Type 9 returns an Integer or null instead.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (queryType) {
            case 0:
                return query();
            case 1:
                return query();
            case 2:
                return query();
            case 3:
                return query();
            case 4:
                return query();
            case 5:
                return query();
            case 6:
                return query();
            case 7:
                return query();
            case 8:
                return query();
            case 9: {
                // Type 9 reads a single scalar, within the same c(), o(), j() bracket the pairing
                // readers use.
                c0_2 database = dao.database;
                database.c();
                Integer result;
                try {
                    // Third argument false, as in the single-table readers.
                    Cursor cursor = d_2.T(database, this.statement, false);
                    try {
                        // moveToFirst() returns false for an empty result, so zero rows yield
                        // null, as does a NULL in column 0. Example: one row holding 42 returns
                        // 42. Only the first row is read, and later rows are ignored.
                        result = (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getInt(0) : null;
                        // Skipped if reading the value throws.
                        database.o();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // Runs after the cursor is closed, on every exit path.
                    database.j();
                }
                return result;
            }
            case 10:
                return query();
            default:
                return query();
        }
    }

    /**
     * Releases the statement for 0, 2 and 5 to 11, the types whose readers do not release it
     * themselves. Types 1, 3 and 4 already released it after reading, so they fall to the default
     * branch along with unknown types, and only the default branch calls super.finalize().
     */
    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (queryType) {
            case 0:
                statement.release();
                return;
            case 2:
                statement.release();
                return;
            case 5:
                statement.release();
                return;
            case 6:
                statement.release();
                return;
            case 7:
                statement.release();
                return;
            case 8:
                statement.release();
                return;
            case 9:
                statement.release();
                return;
            case 10:
                statement.release();
                return;
            case 11:
                statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Type 8. Same two-pass diary-with-images reading as queryDiariesWithImages. finalize()
     * releases the statement for this type.
     */
    private ArrayList queryDiaries_1() {
        LongSparseArray imagesMap;
        ArrayList diariesWithImages;
        c0_2 database = dao.database;
        // Paired with j() in the outer finally, so it is matched even if opening the cursor
        // throws.
        database.c();
        try {
            // Third argument true, as in every pairing reader.
            Cursor cursor = d_2.T(database, statement, true);
            try {
                int idIndex = c_2.m(cursor, "id");
                int htmlIndex = c_2.m(cursor, "html");
                int titleIndex = c_2.m(cursor, "title");
                int moodIndex = c_2.m(cursor, "mood");
                int timeIndex = c_2.m(cursor, "time");
                int fontSizeIndex = c_2.m(cursor, "font_size");
                int fontColorIndex = c_2.m(cursor, "font_color");
                int fontJustificationIndex = c_2.m(cursor, "font_justification");
                int fontFamilyIndex = c_2.m(cursor, "font_family");
                int fontIndex = c_2.m(cursor, "font");
                int backgroundIndex = c_2.m(cursor, "background");
                int backgroundColorIndex = c_2.m(cursor, "background_color");
                int bgCategoryIndex = c_2.m(cursor, "bg_category");
                int cssPathIndex = c_2.m(cursor, "css_path");
                int jsPathIndex = c_2.m(cursor, "js_path");
                int dayOfMonthIndex = c_2.m(cursor, "day_of_month");
                int monthIndex = c_2.m(cursor, "month");
                int yearIndex = c_2.m(cursor, "year");
                int customTimeIndex = c_2.m(cursor, "custom_time");
                int customTimeInMillisIndex = c_2.m(cursor, "custom_time_in_millis");
                int deleteStatusIndex = c_2.m(cursor, "delete_status");
                int lastModifiedIndex = c_2.m(cursor, "last_modified");
                int createdTimeIndex = c_2.m(cursor, "created_time");
                int temp1Index = c_2.m(cursor, "temp1");
                int temp2Index = c_2.m(cursor, "temp2");
                int temp3Index = c_2.m(cursor, "temp3");
                // Filled with created_time keys from the first pass.
                imagesMap = new LongSparseArray();
                while (cursor.moveToNext()) {
                    // Rows whose created_time is NULL are skipped. h is called only when c returns
                    // false for the key.
                    Long key = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    if (key != null && !imagesMap.c(key)) {
                        imagesMap.h(key, new ArrayList());
                    }
                }
                // Rewinds to before the first row so that the mapping loop sees every row again.
                cursor.moveToPosition(-1);
                // Called after all keys have been offered to the map and before any lookup.
                dao.fetchImagesByDiaryIdsCopy(imagesMap);
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIndex);
                    String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    int mood = cursor.getInt(moodIndex);
                    long time = cursor.getLong(timeIndex);
                    int fontSize = cursor.getInt(fontSizeIndex);
                    String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                    String fontJustification = cursor.isNull(fontJustificationIndex) ? null : cursor.getString(fontJustificationIndex);
                    String fontFamily = cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex);
                    String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                    String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                    int backgroundColor = cursor.getInt(backgroundColorIndex);
                    String bgCategory = cursor.isNull(bgCategoryIndex) ? null : cursor.getString(bgCategoryIndex);
                    String cssPath = cursor.isNull(cssPathIndex) ? null : cursor.getString(cssPathIndex);
                    String jsPath = cursor.isNull(jsPathIndex) ? null : cursor.getString(jsPathIndex);
                    int dayOfMonth = cursor.getInt(dayOfMonthIndex);
                    int month = cursor.getInt(monthIndex);
                    int year = cursor.getInt(yearIndex);
                    String customTime = cursor.isNull(customTimeIndex) ? null : cursor.getString(customTimeIndex);
                    long customTimeInMillis = cursor.getLong(customTimeInMillisIndex);
                    int deleteStatus = cursor.getInt(deleteStatusIndex);
                    long lastModified = cursor.getLong(lastModifiedIndex);
                    Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    String temp1 = cursor.isNull(temp1Index) ? null : cursor.getString(temp1Index);
                    String temp2 = cursor.isNull(temp2Index) ? null : cursor.getString(temp2Index);
                    String temp3 = cursor.isNull(temp3Index) ? null : cursor.getString(temp3Index);
                    // A NULL created_time pairs the diary with a new empty list. Otherwise the
                    // list is e's result for that key, with a null fallback.
                    result.add(new DiaryWithImagesEntity(new DiaryEntity(id, html, title, mood, time, fontSize, fontColor, fontJustification, fontFamily, font, background, backgroundColor, bgCategory, cssPath, jsPath, dayOfMonth, month, year, customTime, customTimeInMillis, deleteStatus, lastModified, createdTime, temp1, temp2, temp3), cursor.isNull(createdTimeIndex) ? new ArrayList() : (ArrayList) imagesMap.e(Long.valueOf(cursor.getLong(createdTimeIndex)), null)));
                }
                diariesWithImages = result;
                // Reached only when every row mapped without an exception.
                database.o();
            } finally {
                cursor.close();
            }
        } finally {
            // Runs last on every path, after the cursor is closed.
            database.j();
        }
        return diariesWithImages;
    }
}
