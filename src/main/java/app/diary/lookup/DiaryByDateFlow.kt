/*
 * Looks up the newest diary row that falls on a given day, month and year and whose
 * custom_time_in_millis is strictly below a cutoff, then emits it as a DiaryModel or as null.
 * collect reaches the DAO through a chain of casts on source and binds the cutoff and date parts
 * into a pooled RoomSQLiteQuery. It reads at most one row through a cursor into a DiaryEntity,
 * closes the cursor and releases the query, and only then maps and emits. Each call to collect
 * emits exactly one value.
 */
package app.diary.lookup

import app.diary.flow.DiaryMapper
import app.diary.query.DiaryDaoImpl
import app.diary.repository.DiaryImageRepository
import app.flow2.Database
import androidx.room.RoomSQLiteQuery
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.domain.models.DiaryModel
import kotlinx.coroutines.flow.FlowCollector
import data.AdPreferences

/**
 * Holds the inputs for one lookup. beforeMillis is an exclusive upper bound. The three date parts
 * must equal the stored day_of_month, month and year columns exactly, in whatever numbering those
 * columns use.
 */
class DiaryByDateFlow(
	private val source: AdPreferences,
	private val beforeMillis: Long,
	private val dayOfMonth: Int,
	private val month: Int,
	private val year: Int,
) {
	/**
	 * Emits once per call: either the mapped newest match or null when no row qualifies. The casts
	 * below throw ClassCastException if source does not carry these exact types.
	 */
	suspend fun collect(collector: FlowCollector<DiaryModel?>) {
		val repository = ((source.repository as Database) as DiaryImageRepository).diaryDao as DiaryDaoImpl
		// The kind 0 branch and the else branch run the same query, row reading and mapping, so a
		// change to one must be made in the other as well.
		when (repository.kind) {
			0 -> {
				// Only rows with delete_status 0 and temp1 equal to the quoted literal qualify; a
				// NULL temp1 never matches, because SQL equality with NULL is not true. Strict <
				// with DESC LIMIT 1 picks the closest earlier time. With beforeMillis 5000 and
				// same-day rows at 3000, 4000, 5000 and 6000, the rows at 5000 and 6000 are
				// excluded and 4000 is returned. The 4 passed to acquire is the placeholder count.
				val query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND temp1 = '' AND custom_time_in_millis < ? AND day_of_month =? AND month =? AND year =?  ORDER BY custom_time_in_millis DESC LIMIT 1", 4)
				// Bind positions are 1-based and follow the order of the ? marks: cutoff, day,
				// month, year. Reordering the WHERE clause means reordering these binds.
				query.bindLong(1, beforeMillis)
				query.bindLong(2, dayOfMonth.toLong())
				query.bindLong(3, month.toLong())
				query.bindLong(4, year.toLong())

				val db = repository.database
				db.b()
				// The result is used as a cursor below and must be closed on every path, which the
				// finally block does.
				val next = com.bumptech.glide.d_2.T(db, query, false)
				val entity = try {
					// Column positions are looked up by name once, before the row is read, so the
					// reads do not depend on the column order that SELECT * returns.
					val index = com.bumptech.glide.c_2.m(next, "id")
					val entityColumnIndexOrThrow = com.bumptech.glide.c_2.m(next, "html")
					val index2 = com.bumptech.glide.c_2.m(next, "title")
					val index3 = com.bumptech.glide.c_2.m(next, "mood")
					val index4 = com.bumptech.glide.c_2.m(next, "time")
					val index5 = com.bumptech.glide.c_2.m(next, "font_size")
					val index6 = com.bumptech.glide.c_2.m(next, "font_color")
					val index7 = com.bumptech.glide.c_2.m(next, "font_justification")
					val index8 = com.bumptech.glide.c_2.m(next, "font_family")
					val index9 = com.bumptech.glide.c_2.m(next, "font")
					val index10 = com.bumptech.glide.c_2.m(next, "background")
					val index11 = com.bumptech.glide.c_2.m(next, "background_color")
					val index12 = com.bumptech.glide.c_2.m(next, "bg_category")
					val index13 = com.bumptech.glide.c_2.m(next, "css_path")
					val index14 = com.bumptech.glide.c_2.m(next, "js_path")
					val index15 = com.bumptech.glide.c_2.m(next, "day_of_month")
					val index16 = com.bumptech.glide.c_2.m(next, "month")
					val index17 = com.bumptech.glide.c_2.m(next, "year")
					val index18 = com.bumptech.glide.c_2.m(next, "custom_time")
					val index19 = com.bumptech.glide.c_2.m(next, "custom_time_in_millis")
					val index20 = com.bumptech.glide.c_2.m(next, "delete_status")
					val index21 = com.bumptech.glide.c_2.m(next, "last_modified")
					val index22 = com.bumptech.glide.c_2.m(next, "created_time")
					val index23 = com.bumptech.glide.c_2.m(next, "temp1")
					val index24 = com.bumptech.glide.c_2.m(next, "temp2")
					val index25 = com.bumptech.glide.c_2.m(next, "temp3")
					// The query returns at most one row, so only the first is read, and an empty
					// result yields null instead of an entity. Columns read behind isNull checks
					// become nullable fields; the rest are read directly.
					if (next.moveToFirst()) {
						DiaryEntity(
							id = next.getInt(index),
							html = if (next.isNull(entityColumnIndexOrThrow)) null else next.getString(entityColumnIndexOrThrow),
							title = if (next.isNull(index2)) null else next.getString(index2),
							mood = next.getInt(index3),
							time = next.getLong(index4),
							fontSize = next.getInt(index5),
							fontColor = if (next.isNull(index6)) null else next.getString(index6),
							fontJustification = if (next.isNull(index7)) null else next.getString(index7),
							fontFamily = if (next.isNull(index8)) null else next.getString(index8),
							font = if (next.isNull(index9)) null else next.getString(index9),
							background = if (next.isNull(index10)) null else next.getString(index10),
							backgroundColor = next.getInt(index11),
							bgCategory = if (next.isNull(index12)) null else next.getString(index12),
							cssPath = if (next.isNull(index13)) null else next.getString(index13),
							jsPath = if (next.isNull(index14)) null else next.getString(index14),
							dayOfMonth = next.getInt(index15),
							month = next.getInt(index16),
							year = next.getInt(index17),
							customTime = if (next.isNull(index18)) null else next.getString(index18),
							customTimeInMillis = next.getLong(index19),
							deleteStatus = next.getInt(index20),
							lastModified = next.getLong(index21),
							createdTime = if (next.isNull(index22)) null else next.getLong(index22),
							temp1 = if (next.isNull(index23)) null else next.getString(index23),
							temp2 = if (next.isNull(index24)) null else next.getString(index24),
							temp3 = if (next.isNull(index25)) null else next.getString(index25)
						)
					} else {
						null
					}
				} finally {
					// Closing the cursor and then releasing the query gives the query object back
					// to Room's pool even when a read throws. query must not be used after this.
					next.close()
					query.release()
				}
				// Mapping runs after the cursor is closed, and its result is cast to DiaryModel.
				// In the null case the mapper is skipped entirely.
				val model = if (entity != null) (source.mapper as DiaryMapper).toEntity(entity) as DiaryModel else null
				// The emit sits outside the try, so cleanup has already finished before the
				// collector runs.
				collector.emit(model)
			}
			else -> {
				// Same SQL, placeholder count and bind order as the kind 0 branch; keep them in
				// step with it.
				val query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND temp1 = '' AND custom_time_in_millis < ? AND day_of_month =? AND month =? AND year =?  ORDER BY custom_time_in_millis DESC LIMIT 1", 4)
				query.bindLong(1, beforeMillis)
				query.bindLong(2, dayOfMonth.toLong())
				query.bindLong(3, month.toLong())
				query.bindLong(4, year.toLong())

				val db = repository.database
				db.b()
				// From here to the emit, cursor handling, column lookup and cleanup mirror the
				// branch above.
				val next = com.bumptech.glide.d_2.T(db, query, false)
				val entity = try {
					val index = com.bumptech.glide.c_2.m(next, "id")
					val entityColumnIndexOrThrow = com.bumptech.glide.c_2.m(next, "html")
					val index2 = com.bumptech.glide.c_2.m(next, "title")
					val index3 = com.bumptech.glide.c_2.m(next, "mood")
					val index4 = com.bumptech.glide.c_2.m(next, "time")
					val index5 = com.bumptech.glide.c_2.m(next, "font_size")
					val index6 = com.bumptech.glide.c_2.m(next, "font_color")
					val index7 = com.bumptech.glide.c_2.m(next, "font_justification")
					val index8 = com.bumptech.glide.c_2.m(next, "font_family")
					val index9 = com.bumptech.glide.c_2.m(next, "font")
					val index10 = com.bumptech.glide.c_2.m(next, "background")
					val index11 = com.bumptech.glide.c_2.m(next, "background_color")
					val index12 = com.bumptech.glide.c_2.m(next, "bg_category")
					val index13 = com.bumptech.glide.c_2.m(next, "css_path")
					val index14 = com.bumptech.glide.c_2.m(next, "js_path")
					val index15 = com.bumptech.glide.c_2.m(next, "day_of_month")
					val index16 = com.bumptech.glide.c_2.m(next, "month")
					val index17 = com.bumptech.glide.c_2.m(next, "year")
					val index18 = com.bumptech.glide.c_2.m(next, "custom_time")
					val index19 = com.bumptech.glide.c_2.m(next, "custom_time_in_millis")
					val index20 = com.bumptech.glide.c_2.m(next, "delete_status")
					val index21 = com.bumptech.glide.c_2.m(next, "last_modified")
					val index22 = com.bumptech.glide.c_2.m(next, "created_time")
					val index23 = com.bumptech.glide.c_2.m(next, "temp1")
					val index24 = com.bumptech.glide.c_2.m(next, "temp2")
					val index25 = com.bumptech.glide.c_2.m(next, "temp3")
					// As above, a missing row gives null and at most the first row is read.
					if (next.moveToFirst()) {
						DiaryEntity(
							id = next.getInt(index),
							html = if (next.isNull(entityColumnIndexOrThrow)) null else next.getString(entityColumnIndexOrThrow),
							title = if (next.isNull(index2)) null else next.getString(index2),
							mood = next.getInt(index3),
							time = next.getLong(index4),
							fontSize = next.getInt(index5),
							fontColor = if (next.isNull(index6)) null else next.getString(index6),
							fontJustification = if (next.isNull(index7)) null else next.getString(index7),
							fontFamily = if (next.isNull(index8)) null else next.getString(index8),
							font = if (next.isNull(index9)) null else next.getString(index9),
							background = if (next.isNull(index10)) null else next.getString(index10),
							backgroundColor = next.getInt(index11),
							bgCategory = if (next.isNull(index12)) null else next.getString(index12),
							cssPath = if (next.isNull(index13)) null else next.getString(index13),
							jsPath = if (next.isNull(index14)) null else next.getString(index14),
							dayOfMonth = next.getInt(index15),
							month = next.getInt(index16),
							year = next.getInt(index17),
							customTime = if (next.isNull(index18)) null else next.getString(index18),
							customTimeInMillis = next.getLong(index19),
							deleteStatus = next.getInt(index20),
							lastModified = next.getLong(index21),
							createdTime = if (next.isNull(index22)) null else next.getLong(index22),
							temp1 = if (next.isNull(index23)) null else next.getString(index23),
							temp2 = if (next.isNull(index24)) null else next.getString(index24),
							temp3 = if (next.isNull(index25)) null else next.getString(index25)
						)
					} else {
						null
					}
				} finally {
					// The same close-then-release order runs whether the row read succeeds or
					// throws.
					next.close()
					query.release()
				}
				val model = if (entity != null) (source.mapper as DiaryMapper).toEntity(entity) as DiaryModel else null
				// Emits null when nothing matched, so the collector still receives one value from
				// this branch.
				collector.emit(model)
			}
		}
	}
}
