/*
 * Finds the diary row closest before a given time among rows that are not deleted and whose temp1
 * equals the literal in the query, and emits it as a DiaryModel, or null if there is none. The
 * steps match the forward lookup: cast the AdPreferences down to its repository and DAO, run one
 * raw Room query, copy the single row into a DiaryEntity, and convert it with the DiaryMapper.
 * Each collect queries afresh, emits once and completes, so callers wanting a newer answer must
 * collect again.
 */
package app.diary.lookup

import data.AdPreferences
import app.diary.flow.DiaryMapper
import app.diary.query.DiaryDaoImpl
import app.diary.repository.DiaryImageRepository
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.domain.models.DiaryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the source and the exclusive upper bound for the search. Neither can change after
 * construction.
 */
class LatestUnlockedBeforeFlow(
    private val source: AdPreferences,
    private val timestamp: Long,
) : Flow<DiaryModel?> {

    /**
     * The query runs synchronously on the collector's coroutine, with no context switch here. The
     * single emit comes after the cursor and statement are cleaned up.
     */
    override suspend fun collect(collector: FlowCollector<DiaryModel?>) {
        // These casts fail with ClassCastException unless the repository is a DiaryImageRepository
        // whose DAO is a DiaryDaoImpl.
        val nativeSource = source.repository as DiaryImageRepository
        val internalSource = nativeSource.diaryDao as DiaryDaoImpl

        // Both branches issue identical SQL and build the entity identically, so the value of kind
        // does not change the result.
        val rawEntity = when (internalSource.kind) {
            0 -> {
                // Strict less-than with descending order and LIMIT 1 selects the newest row
                // strictly before the cutoff. Example: a cutoff of 1000 with times 700, 900, 1000
                // and 1200 returns the 900 row; 1000 is left out because the bound is exclusive.
                // Rows with a NULL temp1 are not selected, because an equality test against NULL
                // is never true in SQL.
                val statement = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND temp1 = '' AND custom_time_in_millis < ? ORDER BY custom_time_in_millis DESC LIMIT 1", 1)
                // Binds the cutoff to the only placeholder, which is the count declared in
                // acquire.
                statement.bindLong(1, timestamp)

                internalSource.database.b()

                // The cursor is opened before the try, and every path after this point closes it
                // in the finally block.
                val cursor = d_2.T(internalSource.database, statement, false)
                try {
                    // Indices are looked up by column name before reading, so a reordered table
                    // does not shift the getters.
                    val columnArrayIndex = c_2.m(cursor, "id")
                    val indexHtml = c_2.m(cursor, "html")
                    val indexDiaryTitle = c_2.m(cursor, "title")
                    val indexMood = c_2.m(cursor, "mood")
                    val indexTime = c_2.m(cursor, "time")
                    val indexFontSize = c_2.m(cursor, "font_size")
                    val indexFontColor = c_2.m(cursor, "font_color")
                    val indexFontJustification = c_2.m(cursor, "font_justification")
                    val indexFontFamily = c_2.m(cursor, "font_family")
                    val indexFont = c_2.m(cursor, "font")
                    val indexBackground = c_2.m(cursor, "background")
                    val indexBgColor = c_2.m(cursor, "background_color")
                    val indexBgCategory = c_2.m(cursor, "bg_category")
                    val indexCss = c_2.m(cursor, "css_path")
                    val indexJs = c_2.m(cursor, "js_path")
                    val indexDayOfMonth = c_2.m(cursor, "day_of_month")
                    val indexMonth = c_2.m(cursor, "month")
                    val indexYear = c_2.m(cursor, "year")
                    val indexCustomTime = c_2.m(cursor, "custom_time")
                    val indexCustomTimeMillis = c_2.m(cursor, "custom_time_in_millis")
                    val indexDeleteStatus = c_2.m(cursor, "delete_status")
                    val indexLastModified = c_2.m(cursor, "last_modified")
                    val indexCreatedTime = c_2.m(cursor, "created_time")
                    val indexTemp1 = c_2.m(cursor, "temp1")
                    val indexTemp2 = c_2.m(cursor, "temp2")
                    val indexTemp3 = c_2.m(cursor, "temp3")

                    // No matching row leaves the cursor empty, and the branch yields null instead
                    // of throwing.
                    if (cursor.moveToFirst()) {
                        // The constructor arguments are positional in DiaryEntity's order.
                        // Nullable text columns and created_time go through isNull so that SQL
                        // NULL maps to null; id, mood, time, sizes, colours, the date parts,
                        // custom_time_in_millis, delete_status and last_modified are read as plain
                        // numbers.
                        DiaryEntity(
                            cursor.getInt(columnArrayIndex),
                            if (cursor.isNull(indexHtml)) null else cursor.getString(indexHtml),
                            if (cursor.isNull(indexDiaryTitle)) null else cursor.getString(indexDiaryTitle),
                            cursor.getInt(indexMood),
                            cursor.getLong(indexTime),
                            cursor.getInt(indexFontSize),
                            if (cursor.isNull(indexFontColor)) null else cursor.getString(indexFontColor),
                            if (cursor.isNull(indexFontJustification)) null else cursor.getString(indexFontJustification),
                            if (cursor.isNull(indexFontFamily)) null else cursor.getString(indexFontFamily),
                            if (cursor.isNull(indexFont)) null else cursor.getString(indexFont),
                            if (cursor.isNull(indexBackground)) null else cursor.getString(indexBackground),
                            cursor.getInt(indexBgColor),
                            if (cursor.isNull(indexBgCategory)) null else cursor.getString(indexBgCategory),
                            if (cursor.isNull(indexCss)) null else cursor.getString(indexCss),
                            if (cursor.isNull(indexJs)) null else cursor.getString(indexJs),
                            cursor.getInt(indexDayOfMonth),
                            cursor.getInt(indexMonth),
                            cursor.getInt(indexYear),
                            if (cursor.isNull(indexCustomTime)) null else cursor.getString(indexCustomTime),
                            cursor.getLong(indexCustomTimeMillis),
                            cursor.getInt(indexDeleteStatus),
                            cursor.getLong(indexLastModified),
                            if (cursor.isNull(indexCreatedTime)) null else cursor.getLong(indexCreatedTime),
                            if (cursor.isNull(indexTemp1)) null else cursor.getString(indexTemp1),
                            if (cursor.isNull(indexTemp2)) null else cursor.getString(indexTemp2),
                            if (cursor.isNull(indexTemp3)) null else cursor.getString(indexTemp3)
                        )
                    } else null
                } finally {
                    // Cleanup runs on both success and exception: the cursor is closed first, then
                    // the pooled statement is released.
                    cursor.close()
                    statement.release()
                }
            }
            else -> {
                // This is a copy of the kind 0 query. Any edit to its filter, order or limit must
                // be repeated here, or the two kinds would return different rows.
                val statement = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND temp1 = '' AND custom_time_in_millis < ? ORDER BY custom_time_in_millis DESC LIMIT 1", 1)
                statement.bindLong(1, timestamp)

                internalSource.database.b()

                // Opened the same way as in the first branch and closed by the finally block
                // below.
                val cursor = d_2.T(internalSource.database, statement, false)
                try {
                    val columnArrayIndex = c_2.m(cursor, "id")
                    val indexHtml = c_2.m(cursor, "html")
                    val indexDiaryTitle = c_2.m(cursor, "title")
                    val indexMood = c_2.m(cursor, "mood")
                    val indexTime = c_2.m(cursor, "time")
                    val indexFontSize = c_2.m(cursor, "font_size")
                    val indexFontColor = c_2.m(cursor, "font_color")
                    val indexFontJustification = c_2.m(cursor, "font_justification")
                    val indexFontFamily = c_2.m(cursor, "font_family")
                    val indexFont = c_2.m(cursor, "font")
                    val indexBackground = c_2.m(cursor, "background")
                    val indexBgColor = c_2.m(cursor, "background_color")
                    val indexBgCategory = c_2.m(cursor, "bg_category")
                    val indexCss = c_2.m(cursor, "css_path")
                    val indexJs = c_2.m(cursor, "js_path")
                    val indexDayOfMonth = c_2.m(cursor, "day_of_month")
                    val indexMonth = c_2.m(cursor, "month")
                    val indexYear = c_2.m(cursor, "year")
                    val indexCustomTime = c_2.m(cursor, "custom_time")
                    val indexCustomTimeMillis = c_2.m(cursor, "custom_time_in_millis")
                    val indexDeleteStatus = c_2.m(cursor, "delete_status")
                    val indexLastModified = c_2.m(cursor, "last_modified")
                    val indexCreatedTime = c_2.m(cursor, "created_time")
                    val indexTemp1 = c_2.m(cursor, "temp1")
                    val indexTemp2 = c_2.m(cursor, "temp2")
                    val indexTemp3 = c_2.m(cursor, "temp3")

                    // Reads only the first row, which is also the only one the LIMIT allows.
                    if (cursor.moveToFirst()) {
                        // The field order must stay the same as in the kind 0 branch and the
                        // DiaryEntity constructor.
                        DiaryEntity(
                            cursor.getInt(columnArrayIndex),
                            if (cursor.isNull(indexHtml)) null else cursor.getString(indexHtml),
                            if (cursor.isNull(indexDiaryTitle)) null else cursor.getString(indexDiaryTitle),
                            cursor.getInt(indexMood),
                            cursor.getLong(indexTime),
                            cursor.getInt(indexFontSize),
                            if (cursor.isNull(indexFontColor)) null else cursor.getString(indexFontColor),
                            if (cursor.isNull(indexFontJustification)) null else cursor.getString(indexFontJustification),
                            if (cursor.isNull(indexFontFamily)) null else cursor.getString(indexFontFamily),
                            if (cursor.isNull(indexFont)) null else cursor.getString(indexFont),
                            if (cursor.isNull(indexBackground)) null else cursor.getString(indexBackground),
                            cursor.getInt(indexBgColor),
                            if (cursor.isNull(indexBgCategory)) null else cursor.getString(indexBgCategory),
                            if (cursor.isNull(indexCss)) null else cursor.getString(indexCss),
                            if (cursor.isNull(indexJs)) null else cursor.getString(indexJs),
                            cursor.getInt(indexDayOfMonth),
                            cursor.getInt(indexMonth),
                            cursor.getInt(indexYear),
                            if (cursor.isNull(indexCustomTime)) null else cursor.getString(indexCustomTime),
                            cursor.getLong(indexCustomTimeMillis),
                            cursor.getInt(indexDeleteStatus),
                            cursor.getLong(indexLastModified),
                            if (cursor.isNull(indexCreatedTime)) null else cursor.getLong(indexCreatedTime),
                            if (cursor.isNull(indexTemp1)) null else cursor.getString(indexTemp1),
                            if (cursor.isNull(indexTemp2)) null else cursor.getString(indexTemp2),
                            if (cursor.isNull(indexTemp3)) null else cursor.getString(indexTemp3)
                        )
                    } else null
                } finally {
                    // Always closes the cursor and returns the statement, even if building the
                    // entity failed.
                    cursor.close()
                    statement.release()
                }
            }
        }

        // A missing row emits null without calling the mapper. A found row is mapped and cast to
        // DiaryModel?, and that cast throws if the mapper returns a different type.
        collector.emit(rawEntity?.let { (source.mapper as DiaryMapper).toEntity(it) as DiaryModel? })
    }
}
