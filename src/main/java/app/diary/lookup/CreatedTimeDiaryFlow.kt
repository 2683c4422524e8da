/*
 * Looks up the one Diary row whose created_time equals a given value and emits the diary mapper's
 * conversion of it into a flow collector. The extension function takes the mapper and repository
 * out of the AdPreferences argument and casts down to the DAO to reach its database. It then runs
 * a one-parameter SELECT and copies the first row into a DiaryEntity, finding each column by name.
 * The cursor and statement are freed in a finally block before the mapper runs, so toEntity never
 * sees an open cursor. CreatedTimeDiaryFlow wraps a lambda in a cold Flow whose every collection
 * runs that lambda again.
 */
package app.diary.lookup

import data.AdPreferences
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import app.diary.query.DiaryDaoImpl
import app.flow2.Database
import kotlinx.coroutines.flow.FlowCollector as h_2
import app.diary.flow.DiaryMapper
import app.diary.repository.DiaryImageRepository

/**
 * Runs the lookup inside the caller's coroutine and emits exactly one value, the mapper's result,
 * even when no row matches. A cast failure or a query exception propagates out before anything is
 * emitted.
 */
suspend fun h_2<Any?>.createdTimeDiaryFlow(params: AdPreferences, createdTime: Long) {
    val mapperNow = params.mapper as DiaryMapper // Diary mapper
    // Both casts must hold: the repository has to be a Database and also a DiaryImageRepository,
    // or a ClassCastException is thrown before any SQL runs.
    val db = params.repository as (Database) as DiaryImageRepository
    // The cast to DiaryDaoImpl is what exposes database and kind, which the next lines read; a DAO
    // of any other type fails here.
    val dubDao = db.diaryDao as DiaryDaoImpl
    val roomDb = dubDao.database
    // Both branches run the same query
    val diary = when (dubDao.kind) {
        // Only kind 0 selects this branch; every other value, including negatives, falls to else.
        // The SQL, binding and row mapping in the two branches are written to match, so an edit to
        // one usually needs the same edit to the other.
        0 -> {
            // The argument count 1 matches the single ? placeholder. The statement comes from
            // Room's pool and must be released, which the finally block below does.
            val stmt = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE created_time = ?", 1)
            // Binding indexes are 1-based. With createdTime = 42, the query matches created_time =
            // 42, bound as a value rather than pasted into the SQL text.
            stmt.bindLong(1, createdTime)
            // Its result is discarded; in both branches it is called on roomDb before the cursor
            // is opened.
            roomDb.b()
            // The returned object serves as the result cursor that is read below and closed in the
            // finally block.
            val cursor = d_2.T(roomDb, stmt, false)
            try {
                // Each column is found by name rather than position, so SELECT * may return
                // columns in any order. The 26 indexes gathered here feed the getters in the row
                // read below, one per DiaryEntity argument.
                val columnIndexOrThrow = c_2.m(cursor, "id")
                val columnIndexOrThrow2 = c_2.m(cursor, "html")
                val columnIndexOrThrow3 = c_2.m(cursor, "title")
                val columnIndexOrThrow4 = c_2.m(cursor, "mood")
                val columnIndexOrThrow5 = c_2.m(cursor, "time")
                val columnIndexOrThrow6 = c_2.m(cursor, "font_size")
                val columnIndexOrThrow7 = c_2.m(cursor, "font_color")
                val columnIndexOrThrow8 = c_2.m(cursor, "font_justification")
                val columnIndexOrThrow9 = c_2.m(cursor, "font_family")
                val columnIndexOrThrow10 = c_2.m(cursor, "font")
                val columnIndexOrThrow11 = c_2.m(cursor, "background")
                val columnIndexOrThrow12 = c_2.m(cursor, "background_color")
                val columnIndexOrThrow13 = c_2.m(cursor, "bg_category")
                val columnIndexOrThrow14 = c_2.m(cursor, "css_path")
                val columnIndexOrThrow15 = c_2.m(cursor, "js_path")
                val columnIndexOrThrow16 = c_2.m(cursor, "day_of_month")
                val columnIndexOrThrow17 = c_2.m(cursor, "month")
                val columnIndexOrThrow18 = c_2.m(cursor, "year")
                val columnIndexOrThrow19 = c_2.m(cursor, "custom_time")
                val columnIndexOrThrow20 = c_2.m(cursor, "custom_time_in_millis")
                val columnIndexOrThrow21 = c_2.m(cursor, "delete_status")
                val columnIndexOrThrow22 = c_2.m(cursor, "last_modified")
                val columnIndexOrThrow23 = c_2.m(cursor, "created_time")
                val columnIndexOrThrow24 = c_2.m(cursor, "temp1")
                val columnIndexOrThrow25 = c_2.m(cursor, "temp2")
                val columnIndexOrThrow26 = c_2.m(cursor, "temp3")
                // Only the first row is read. If several diaries share created_time 42, the rest
                // are ignored, and because the query has no ORDER BY, the SQL does not fix which
                // of them comes first. With no match, moveToFirst returns false and the result is
                // null.
                val entityNow = if (cursor.moveToFirst()) {
                    // Int and Long columns are read straight from the cursor with no null check.
                    // Every String? column, and created_time, goes through isNull first so that a
                    // SQL NULL becomes Kotlin null.
                    val tmpId: Int = cursor.getInt(columnIndexOrThrow)
                    val tmpHtml: String? = if (cursor.isNull(columnIndexOrThrow2)) null else cursor.getString(columnIndexOrThrow2)
                    val tmpTitle: String? = if (cursor.isNull(columnIndexOrThrow3)) null else cursor.getString(columnIndexOrThrow3)
                    val tmpMood: Int = cursor.getInt(columnIndexOrThrow4)
                    val tmpTime: Long = cursor.getLong(columnIndexOrThrow5)
                    val tmpFontSize: Int = cursor.getInt(columnIndexOrThrow6)
                    val tmpFontColor: String? = if (cursor.isNull(columnIndexOrThrow7)) null else cursor.getString(columnIndexOrThrow7)
                    val tmpFontJustification: String? = if (cursor.isNull(columnIndexOrThrow8)) null else cursor.getString(columnIndexOrThrow8)
                    val tmpFontFamily: String? = if (cursor.isNull(columnIndexOrThrow9)) null else cursor.getString(columnIndexOrThrow9)
                    val tmpFont: String? = if (cursor.isNull(columnIndexOrThrow10)) null else cursor.getString(columnIndexOrThrow10)
                    val tmpBackground: String? = if (cursor.isNull(columnIndexOrThrow11)) null else cursor.getString(columnIndexOrThrow11)
                    val tmpBackgroundColor: Int = cursor.getInt(columnIndexOrThrow12)
                    val tmpBgCategory: String? = if (cursor.isNull(columnIndexOrThrow13)) null else cursor.getString(columnIndexOrThrow13)
                    val tmpCssPath: String? = if (cursor.isNull(columnIndexOrThrow14)) null else cursor.getString(columnIndexOrThrow14)
                    val tmpJsPath: String? = if (cursor.isNull(columnIndexOrThrow15)) null else cursor.getString(columnIndexOrThrow15)
                    val tmpDayOfMonth: Int = cursor.getInt(columnIndexOrThrow16)
                    val tmpMonth: Int = cursor.getInt(columnIndexOrThrow17)
                    val tmpYear: Int = cursor.getInt(columnIndexOrThrow18)
                    val tmpCustomTime: String? = if (cursor.isNull(columnIndexOrThrow19)) null else cursor.getString(columnIndexOrThrow19)
                    val tmpCustomTimeInMillis: Long = cursor.getLong(columnIndexOrThrow20)
                    val tmpDeleteStatus: Int = cursor.getInt(columnIndexOrThrow21)
                    val tmpLastModified: Long = cursor.getLong(columnIndexOrThrow22)
                    // created_time is the only Long read as nullable, so the entity type allows
                    // null here even though the row was found by matching this column.
                    val tmpCreatedTime: Long? = if (cursor.isNull(columnIndexOrThrow23)) null else cursor.getLong(columnIndexOrThrow23)
                    val tmpTemp1: String? = if (cursor.isNull(columnIndexOrThrow24)) null else cursor.getString(columnIndexOrThrow24)
                    val tmpTemp2: String? = if (cursor.isNull(columnIndexOrThrow25)) null else cursor.getString(columnIndexOrThrow25)
                    val tmpTemp3: String? = if (cursor.isNull(columnIndexOrThrow26)) null else cursor.getString(columnIndexOrThrow26)
                    // Arguments are passed by position, so their order must match the DiaryEntity
                    // constructor exactly. Swapping two neighbours of the same type, such as
                    // tmpFontColor and tmpFontJustification, would still compile but would store
                    // values in the wrong fields.
                    DiaryEntity(
                        tmpId,
                        tmpHtml,
                        tmpTitle,
                        tmpMood,
                        tmpTime,
                        tmpFontSize,
                        tmpFontColor,
                        tmpFontJustification,
                        tmpFontFamily,
                        tmpFont,
                        tmpBackground,
                        tmpBackgroundColor,
                        tmpBgCategory,
                        tmpCssPath,
                        tmpJsPath,
                        tmpDayOfMonth,
                        tmpMonth,
                        tmpYear,
                        tmpCustomTime,
                        tmpCustomTimeInMillis,
                        tmpDeleteStatus,
                        tmpLastModified,
                        tmpCreatedTime,
                        tmpTemp1,
                        tmpTemp2,
                        tmpTemp3,
                    )
                } else {
                    // An empty result is not an error here: null flows on to the mapper instead of
                    // an exception.
                    null
                }

                // This is the value of the try expression. The finally block runs afterwards, and
                // the entity survives the cursor closing because every field was already copied
                // out.
                entityNow
            } finally {
                // The cursor is closed first, then the statement is released. Both steps run
                // whether mapping succeeded or threw, so a failed read leaves neither open, and
                // stmt must not be used after release.
                cursor.close()
                stmt.release()
            }
        }
        else -> {
            // Same SQL, argument count and binding as the kind 0 branch.
            val stmt = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE created_time = ?", 1)
            stmt.bindLong(1, createdTime)
            roomDb.b()
            val cursor = d_2.T(roomDb, stmt, false)
            try {
                val columnIndexOrThrow = c_2.m(cursor, "id")
                val columnIndexOrThrow2 = c_2.m(cursor, "html")
                val columnIndexOrThrow3 = c_2.m(cursor, "title")
                val columnIndexOrThrow4 = c_2.m(cursor, "mood")
                val columnIndexOrThrow5 = c_2.m(cursor, "time")
                val columnIndexOrThrow6 = c_2.m(cursor, "font_size")
                val columnIndexOrThrow7 = c_2.m(cursor, "font_color")
                val columnIndexOrThrow8 = c_2.m(cursor, "font_justification")
                val columnIndexOrThrow9 = c_2.m(cursor, "font_family")
                val columnIndexOrThrow10 = c_2.m(cursor, "font")
                val columnIndexOrThrow11 = c_2.m(cursor, "background")
                val columnIndexOrThrow12 = c_2.m(cursor, "background_color")
                val columnIndexOrThrow13 = c_2.m(cursor, "bg_category")
                val columnIndexOrThrow14 = c_2.m(cursor, "css_path")
                val columnIndexOrThrow15 = c_2.m(cursor, "js_path")
                val columnIndexOrThrow16 = c_2.m(cursor, "day_of_month")
                val columnIndexOrThrow17 = c_2.m(cursor, "month")
                val columnIndexOrThrow18 = c_2.m(cursor, "year")
                val columnIndexOrThrow19 = c_2.m(cursor, "custom_time")
                val columnIndexOrThrow20 = c_2.m(cursor, "custom_time_in_millis")
                val columnIndexOrThrow21 = c_2.m(cursor, "delete_status")
                val columnIndexOrThrow22 = c_2.m(cursor, "last_modified")
                val columnIndexOrThrow23 = c_2.m(cursor, "created_time")
                val columnIndexOrThrow24 = c_2.m(cursor, "temp1")
                val columnIndexOrThrow25 = c_2.m(cursor, "temp2")
                val columnIndexOrThrow26 = c_2.m(cursor, "temp3")
                // As in the kind 0 branch, only the first matching row becomes a DiaryEntity, and
                // no match yields null.
                val entityNow = if (cursor.moveToFirst()) {
                    val tmpId: Int = cursor.getInt(columnIndexOrThrow)
                    val tmpHtml: String? = if (cursor.isNull(columnIndexOrThrow2)) null else cursor.getString(columnIndexOrThrow2)
                    val tmpTitle: String? = if (cursor.isNull(columnIndexOrThrow3)) null else cursor.getString(columnIndexOrThrow3)
                    val tmpMood: Int = cursor.getInt(columnIndexOrThrow4)
                    val tmpTime: Long = cursor.getLong(columnIndexOrThrow5)
                    val tmpFontSize: Int = cursor.getInt(columnIndexOrThrow6)
                    val tmpFontColor: String? = if (cursor.isNull(columnIndexOrThrow7)) null else cursor.getString(columnIndexOrThrow7)
                    val tmpFontJustification: String? = if (cursor.isNull(columnIndexOrThrow8)) null else cursor.getString(columnIndexOrThrow8)
                    val tmpFontFamily: String? = if (cursor.isNull(columnIndexOrThrow9)) null else cursor.getString(columnIndexOrThrow9)
                    val tmpFont: String? = if (cursor.isNull(columnIndexOrThrow10)) null else cursor.getString(columnIndexOrThrow10)
                    val tmpBackground: String? = if (cursor.isNull(columnIndexOrThrow11)) null else cursor.getString(columnIndexOrThrow11)
                    val tmpBackgroundColor: Int = cursor.getInt(columnIndexOrThrow12)
                    val tmpBgCategory: String? = if (cursor.isNull(columnIndexOrThrow13)) null else cursor.getString(columnIndexOrThrow13)
                    val tmpCssPath: String? = if (cursor.isNull(columnIndexOrThrow14)) null else cursor.getString(columnIndexOrThrow14)
                    val tmpJsPath: String? = if (cursor.isNull(columnIndexOrThrow15)) null else cursor.getString(columnIndexOrThrow15)
                    val tmpDayOfMonth: Int = cursor.getInt(columnIndexOrThrow16)
                    val tmpMonth: Int = cursor.getInt(columnIndexOrThrow17)
                    val tmpYear: Int = cursor.getInt(columnIndexOrThrow18)
                    val tmpCustomTime: String? = if (cursor.isNull(columnIndexOrThrow19)) null else cursor.getString(columnIndexOrThrow19)
                    val tmpCustomTimeInMillis: Long = cursor.getLong(columnIndexOrThrow20)
                    val tmpDeleteStatus: Int = cursor.getInt(columnIndexOrThrow21)
                    val tmpLastModified: Long = cursor.getLong(columnIndexOrThrow22)
                    val tmpCreatedTime: Long? = if (cursor.isNull(columnIndexOrThrow23)) null else cursor.getLong(columnIndexOrThrow23)
                    val tmpTemp1: String? = if (cursor.isNull(columnIndexOrThrow24)) null else cursor.getString(columnIndexOrThrow24)
                    val tmpTemp2: String? = if (cursor.isNull(columnIndexOrThrow25)) null else cursor.getString(columnIndexOrThrow25)
                    val tmpTemp3: String? = if (cursor.isNull(columnIndexOrThrow26)) null else cursor.getString(columnIndexOrThrow26)
                    DiaryEntity(
                        tmpId,
                        tmpHtml,
                        tmpTitle,
                        tmpMood,
                        tmpTime,
                        tmpFontSize,
                        tmpFontColor,
                        tmpFontJustification,
                        tmpFontFamily,
                        tmpFont,
                        tmpBackground,
                        tmpBackgroundColor,
                        tmpBgCategory,
                        tmpCssPath,
                        tmpJsPath,
                        tmpDayOfMonth,
                        tmpMonth,
                        tmpYear,
                        tmpCustomTime,
                        tmpCustomTimeInMillis,
                        tmpDeleteStatus,
                        tmpLastModified,
                        tmpCreatedTime,
                        tmpTemp1,
                        tmpTemp2,
                        tmpTemp3,
                    )
                } else {
                    null
                }

                entityNow
            } finally {
                cursor.close()
                stmt.release()
            }
        }
    }
    // diary is DiaryEntity? here and is handed to toEntity as is, including null when no row
    // matched; the mapper alone decides what value stands for a missing diary.
    val now = mapperNow.toEntity(diary)
    // This is the single emit, made after the cursor is closed, so a slow or suspending collector
    // never holds query resources open.
    emit(now)
}

/** Cold flow of the diary created at one time; each collection runs the lookup once. */
class CreatedTimeDiaryFlow(private val find: app.repository.query.FindDiaryLambda) : kotlinx.coroutines.flow.Flow<Any?> {
    /**
     * collect hands the collector straight to find, so each collection calls find again and
     * nothing is cached between collectors. Whatever find emits, and any exception it throws,
     * reaches the collector directly.
     */
    override suspend fun collect(collector: h_2<Any?>) = find.invoke(collector)
}
