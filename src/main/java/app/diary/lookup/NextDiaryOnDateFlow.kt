/*
 * Finds the earliest live diary on one calendar day, given as day, month and year, whose
 * custom_time_in_millis is strictly later than a given instant, and emits it as a DiaryModel to
 * the calling flow collector. It reaches DiaryDaoImpl through casts on the holder's repository and
 * branches on the DAO's kind. It binds four values, reads at most one row through a cursor into a
 * DiaryEntity, and frees the cursor and statement before mapping. A call that completes normally
 * emits exactly one value, which is null when the day has no later diary.
 */
package app.diary.lookup

import data.AdPreferences
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.domain.models.DiaryModel
import app.diary.query.DiaryDaoImpl
import app.flow2.Database
import kotlinx.coroutines.flow.FlowCollector
import app.diary.repository.DiaryImageRepository

// Emits the first non-deleted diary on the given date with a custom time after afterMillis, mapped to a model, or null.
internal suspend fun FlowCollector<DiaryModel?>.emitNextDiaryOnDate(
    holder: AdPreferences,
    afterMillis: Long,
    dayOfMonth: Int,
    month: Int,
    year: Int
) {
    // The chained as-casts throw ClassCastException if the runtime types differ. The concrete
    // DiaryDaoImpl is needed because its database and kind fields are read directly.
    val dao = ((holder.repository as Database) as DiaryImageRepository).diaryDao as DiaryDaoImpl
    val db = dao.database
    // Both branches share the same SQL, bindings and row mapping, so any change to one must be
    // repeated in the other.
    val entity = when (dao.kind) {
        0 -> {
            // The date filter matches the stored day_of_month, month and year columns exactly, not
            // a millisecond range. For example, with rows for the requested day at 100 and 200 and
            // afterMillis 150, the 200 row is returned, while a row at 160 that belongs to another
            // day is ignored. Deleted rows and rows whose temp1 is anything but an empty string,
            // including NULL, never match.
            val sql = "SELECT * FROM Diary WHERE delete_status = 0 AND custom_time_in_millis > ? AND day_of_month =? AND month =? AND year =? AND temp1 = ''  ORDER BY custom_time_in_millis ASC LIMIT 1"
            // Four bind slots are acquired, one for each ? placeholder, in order of appearance.
            val st = RoomSQLiteQuery.acquire(sql, 4)
            // The bind order must follow the placeholder order in the SQL: first the instant, then
            // day, month and year. Swapping any two of them would silently change which rows
            // match.
            st.bindLong(1, afterMillis)
            // The Int date parts are widened with toLong because the statement only binds longs
            // for integers.
            st.bindLong(2, dayOfMonth.toLong())
            st.bindLong(3, month.toLong())
            st.bindLong(4, year.toLong())
            // Room's check that the caller is not inside a suspending transaction runs before the
            // blocking read.
            db.assertNotSuspendingTransaction()
            val cur = d_2.T(db, st, false)
            try {
                // The value returned for each column name is used as the index in the cursor reads
                // below. Each name must match a column of the Diary table.
                val id = c_2.m(cur, "id")
                val html = c_2.m(cur, "html")
                val ttl = c_2.m(cur, "title")
                val mood = c_2.m(cur, "mood")
                val time = c_2.m(cur, "time")
                val fSize = c_2.m(cur, "font_size")
                val fColor = c_2.m(cur, "font_color")
                val fJu = c_2.m(cur, "font_justification")
                val ff = c_2.m(cur, "font_family")
                val font = c_2.m(cur, "font")
                val bg = c_2.m(cur, "background")
                val bgColor = c_2.m(cur, "background_color")
                val bgC = c_2.m(cur, "bg_category")
                val css = c_2.m(cur, "css_path")
                val js = c_2.m(cur, "js_path")
                val dom = c_2.m(cur, "day_of_month")
                val m = c_2.m(cur, "month")
                val y = c_2.m(cur, "year")
                val ct = c_2.m(cur, "custom_time")
                val ctm = c_2.m(cur, "custom_time_in_millis")
                val del = c_2.m(cur, "delete_status")
                val lm = c_2.m(cur, "last_modified")
                val created = c_2.m(cur, "created_time")
                val t1 = c_2.m(cur, "temp1")
                val t2 = c_2.m(cur, "temp2")
                val t3 = c_2.m(cur, "temp3")
                // An empty result makes moveToFirst false and gives null. Otherwise the single row
                // is copied, with isNull guards turning SQL NULL into Kotlin null for the text
                // columns and for created_time.
                if (cur.moveToFirst()) {
                    DiaryEntity(
                        cur.getInt(id),
                        if (cur.isNull(html)) null else cur.getString(html),
                        if (cur.isNull(ttl)) null else cur.getString(ttl),
                        cur.getInt(mood),
                        cur.getLong(time),
                        cur.getInt(fSize),
                        if (cur.isNull(fColor)) null else cur.getString(fColor),
                        if (cur.isNull(fJu)) null else cur.getString(fJu),
                        if (cur.isNull(ff)) null else cur.getString(ff),
                        if (cur.isNull(font)) null else cur.getString(font),
                        if (cur.isNull(bg)) null else cur.getString(bg),
                        cur.getInt(bgColor),
                        if (cur.isNull(bgC)) null else cur.getString(bgC),
                        if (cur.isNull(css)) null else cur.getString(css),
                        if (cur.isNull(js)) null else cur.getString(js),
                        cur.getInt(dom),
                        cur.getInt(m),
                        cur.getInt(y),
                        if (cur.isNull(ct)) null else cur.getString(ct),
                        cur.getLong(ctm),
                        cur.getInt(del),
                        cur.getLong(lm),
                        if (cur.isNull(created)) null else cur.getLong(created),
                        if (cur.isNull(t1)) null else cur.getString(t1),
                        if (cur.isNull(t2)) null else cur.getString(t2),
                        if (cur.isNull(t3)) null else cur.getString(t3)
                    )
                } else {
                    // The given day has no live diary after afterMillis.
                    null
                }
            } finally {
                // The cursor is closed and the statement is released whether reading succeeds or
                // throws.
                cur.close()
                // The statement goes back to Room's pool, so st must not be touched afterwards.
                st.release()
            }
        }
        else -> {
            // This branch covers every kind other than 0 and repeats the four-parameter query
            // unchanged.
            val sql = "SELECT * FROM Diary WHERE delete_status = 0 AND custom_time_in_millis > ? AND day_of_month =? AND month =? AND year =? AND temp1 = ''  ORDER BY custom_time_in_millis ASC LIMIT 1"
            val st = RoomSQLiteQuery.acquire(sql, 4)
            // The same placeholder order applies here: instant, then day, month and year.
            st.bindLong(1, afterMillis)
            st.bindLong(2, dayOfMonth.toLong())
            st.bindLong(3, month.toLong())
            st.bindLong(4, year.toLong())
            db.assertNotSuspendingTransaction()
            val cur = d_2.T(db, st, false)
            try {
                val id = c_2.m(cur, "id")
                val html = c_2.m(cur, "html")
                val ttl = c_2.m(cur, "title")
                val mood = c_2.m(cur, "mood")
                val time = c_2.m(cur, "time")
                val fSize = c_2.m(cur, "font_size")
                val fColor = c_2.m(cur, "font_color")
                val fJu = c_2.m(cur, "font_justification")
                val ff = c_2.m(cur, "font_family")
                val font = c_2.m(cur, "font")
                val bg = c_2.m(cur, "background")
                val bgColor = c_2.m(cur, "background_color")
                val bgC = c_2.m(cur, "bg_category")
                val css = c_2.m(cur, "css_path")
                val js = c_2.m(cur, "js_path")
                val dom = c_2.m(cur, "day_of_month")
                val m = c_2.m(cur, "month")
                val y = c_2.m(cur, "year")
                val ct = c_2.m(cur, "custom_time")
                val ctm = c_2.m(cur, "custom_time_in_millis")
                val del = c_2.m(cur, "delete_status")
                val lm = c_2.m(cur, "last_modified")
                val created = c_2.m(cur, "created_time")
                val t1 = c_2.m(cur, "temp1")
                val t2 = c_2.m(cur, "temp2")
                val t3 = c_2.m(cur, "temp3")
                // LIMIT 1 means only the first position can hold a row.
                if (cur.moveToFirst()) {
                    DiaryEntity(
                        cur.getInt(id),
                        if (cur.isNull(html)) null else cur.getString(html),
                        if (cur.isNull(ttl)) null else cur.getString(ttl),
                        cur.getInt(mood),
                        cur.getLong(time),
                        cur.getInt(fSize),
                        if (cur.isNull(fColor)) null else cur.getString(fColor),
                        if (cur.isNull(fJu)) null else cur.getString(fJu),
                        if (cur.isNull(ff)) null else cur.getString(ff),
                        if (cur.isNull(font)) null else cur.getString(font),
                        if (cur.isNull(bg)) null else cur.getString(bg),
                        cur.getInt(bgColor),
                        if (cur.isNull(bgC)) null else cur.getString(bgC),
                        if (cur.isNull(css)) null else cur.getString(css),
                        if (cur.isNull(js)) null else cur.getString(js),
                        cur.getInt(dom),
                        cur.getInt(m),
                        cur.getInt(y),
                        if (cur.isNull(ct)) null else cur.getString(ct),
                        cur.getLong(ctm),
                        cur.getInt(del),
                        cur.getLong(lm),
                        if (cur.isNull(created)) null else cur.getLong(created),
                        if (cur.isNull(t1)) null else cur.getString(t1),
                        if (cur.isNull(t2)) null else cur.getString(t2),
                        if (cur.isNull(t3)) null else cur.getString(t3)
                    )
                } else {
                    null
                }
            } finally {
                cur.close()
                st.release()
            }
        }
    }
    // The entity is mapped after the cursor is closed, and null bypasses mapper.toEntity. Exactly
    // one value is emitted per completed call.
    emit(entity?.let { holder.mapper.toEntity(it) as DiaryModel? })
}
