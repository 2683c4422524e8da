/*
 * Finds the latest diary row before a given time that is not deleted and whose temp1 is
 * 'lock'-free, and emits it as a DiaryModel, or null if there is none. Collecting the flow first
 * casts the held AdPreferences down to its repository and DAO. It then runs a raw Room query,
 * reads the one row column by column into a DiaryEntity, and passes it through the DiaryMapper.
 * Nothing is cached: each collect repeats the query, emits exactly one value and completes, and it
 * does not react to later database changes.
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
 * A cold flow bound to one source and one cutoff. Both are fixed at construction, so a different
 * cutoff needs a new instance.
 */
class FirstLockedAfterFlow(
    private val source: AdPreferences,
    private val timestamp: Long,
) : Flow<DiaryModel?> {

    /**
     * The lookup runs on the collecting coroutine's thread, since no context switch is made here.
     * The emit happens only after the cursor is closed and the statement released.
     */
    override suspend fun collect(collector: FlowCollector<DiaryModel?>) {
        // Both casts throw ClassCastException if the repository or its DAO is some other
        // implementation, so this flow works only with these concrete types.
        val nativeSource = source.repository as DiaryImageRepository
        val internalSource = nativeSource.diaryDao as DiaryDaoImpl

        // Kind 0 and every other value run the same query and the same row mapping. Either branch
        // yields a DiaryEntity or null.
        val rawEntity = when (internalSource.kind) {
            0 -> {
                // Strict greater-than, ascending order and LIMIT 1 together pick the earliest
                // match after the cutoff. Example: a cutoff of 1000 with candidate times 900,
                // 1000, 1200 and 1500 returns the 1200 row; the 1000 row is excluded because the
                // comparison is strict. Only rows with delete_status 0 and temp1 exactly 'lock'
                // count, and a NULL temp1 never matches an equality test in SQL.
                val statement = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND custom_time_in_millis > ? AND temp1 = 'lock' ORDER BY custom_time_in_millis ASC LIMIT 1", 1)
                // The argument count of 1 given to acquire matches this single placeholder, which
                // takes the cutoff in milliseconds.
                statement.bindLong(1, timestamp)

                internalSource.database.b()

                // The database and the bound statement are passed in with false as the last
                // argument. The cursor that comes back must be closed in the finally block.
                val cursor = d_2.T(internalSource.database, statement, false)
                try {
                    // Each column index is resolved by name once, before any reading, so the
                    // getters below do not depend on the column order that SELECT * produces.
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

                    // An empty result leaves moveToFirst false and yields null, which becomes a
                    // null emission rather than an error.
                    if (cursor.moveToFirst()) {
                        // Arguments are positional and must follow the DiaryEntity constructor
                        // order. Text columns and created_time are checked with isNull first so
                        // that a SQL NULL becomes a Kotlin null; the int and long columns are read
                        // directly.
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
                    // This runs even when a getter throws, so the cursor is never left open. The
                    // statement is released only after the cursor is finished with it.
                    cursor.close()
                    statement.release()
                }
            }
            else -> {
                // Same query text and single placeholder as the kind 0 branch. A change to the
                // filter or the order has to be made in both places to keep them in step.
                val statement = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND custom_time_in_millis > ? AND temp1 = 'lock' ORDER BY custom_time_in_millis ASC LIMIT 1", 1)
                statement.bindLong(1, timestamp)

                internalSource.database.b()

                // As in the first branch, the cursor is used only inside try, so the finally block
                // below always closes it.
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

                    // Only the first row is read; with LIMIT 1 there is never a second.
                    if (cursor.moveToFirst()) {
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
                    // Closes the cursor and returns the pooled statement whatever the outcome of
                    // the row read.
                    cursor.close()
                    statement.release()
                }
            }
        }

        // A null entity skips the mapper and emits null. Otherwise the mapper's result is cast to
        // DiaryModel?, and that cast throws if the mapper returns some other type.
        collector.emit(rawEntity?.let { (source.mapper as DiaryMapper).toEntity(it) as DiaryModel? })
    }
}
