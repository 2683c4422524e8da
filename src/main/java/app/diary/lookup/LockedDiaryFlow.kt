/*
 * Finds the newest diary row that has delete_status 0, temp1 equal to 'lock' and a
 * custom_time_in_millis below a cutoff, and emits it as a DiaryModel or as null. collect reaches
 * the DAO by casting through source and binds the cutoff into a pooled RoomSQLiteQuery. It reads
 * at most one row through a cursor into a DiaryEntity, then closes the cursor and releases the
 * query before mapping and emitting. Unlike DiaryByDateFlow there is no date filter, so the match
 * can come from any day. Each call emits one value.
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
 * beforeMillis is an exclusive bound: a row stored at exactly that time is not returned.
 */
class LockedDiaryFlow(
	private val source: AdPreferences,
	private val beforeMillis: Long,
) {
	/**
	 * Emits once per call: the mapped match, or null when none qualifies. The casts below throw
	 * ClassCastException if source does not carry these exact types.
	 */
	suspend fun collect(collector: FlowCollector<DiaryModel?>) {
		val repository = ((source.repository as Database) as DiaryImageRepository).diaryDao as DiaryDaoImpl
		// Both branches of this when run the same query, row reading and mapping, so an edit to
		// one must be mirrored in the other.
		when (repository.kind) {
			0 -> {
				// With beforeMillis 5000, lock rows at 2000 and 7000 and an unlocked row at 4000,
				// the row at 2000 is returned. The 4000 row fails the temp1 test and the 7000 row
				// fails the strict <. The 1 passed to acquire matches the single placeholder.
				val query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND custom_time_in_millis < ? AND temp1 = 'lock' ORDER BY custom_time_in_millis DESC LIMIT 1", 1)
				// The only placeholder is at 1-based position 1.
				query.bindLong(1, beforeMillis)

				val db = repository.database
				db.b()
				// The result is used as a cursor below; the finally block closes it on every path.
				val next = com.bumptech.glide.d_2.T(db, query, false)
				val entity = try {
					// Column positions are found by name before the row is read, so the reads do
					// not depend on the column order of SELECT *.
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
					// At most one row can come back, and an empty result yields null. Fields
					// behind isNull checks stay nullable; the others are read directly.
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
					// The cursor is closed and the query returned to Room's pool even if a read
					// throws. query must not be used afterwards.
					next.close()
					query.release()
				}
				// Mapping happens only after cleanup, and its result is cast to DiaryModel. A null
				// entity skips the mapper.
				val model = if (entity != null) (source.mapper as DiaryMapper).toEntity(entity) as DiaryModel else null
				collector.emit(model)
			}
			else -> {
				// Same SQL, placeholder count and bind as the kind 0 branch; keep them in step
				// with it.
				val query = RoomSQLiteQuery.acquire("SELECT * FROM Diary WHERE delete_status = 0 AND custom_time_in_millis < ? AND temp1 = 'lock' ORDER BY custom_time_in_millis DESC LIMIT 1", 1)
				query.bindLong(1, beforeMillis)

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
					// As above, only the first row is read, and a missing row gives null.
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
					// The same close-then-release order runs on success and on failure.
					next.close()
					query.release()
				}
				val model = if (entity != null) (source.mapper as DiaryMapper).toEntity(entity) as DiaryModel else null
				// Emits null when nothing matched, so the collector receives exactly one value
				// from this branch.
				collector.emit(model)
			}
		}
	}
}
