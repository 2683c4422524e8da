/*
 * Reads the reminder's repeat days from Room as a flow that emits again whenever RepeatDayTable
 * changes.
 */
package domain

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.diary.query.DiaryDaoImpl
import app.diary.query.DiaryQueryTask
import com.torvavel.journal.data.source.local.entity.RepeatDayEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The reminder's repeat days (two-letter codes "mo".."su") as stored in RepeatDayTable. */
class ArrayOfDaysUseCase @Inject constructor(private val dao: DiaryDaoImpl) {
    /**
     * The query has zero bind arguments, and false runs it outside a transaction.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSelectedDays(): Flow<List<RepeatDayEntity>> = CoroutinesRoom.createFlow(dao.database, false, arrayOf("RepeatDayTable"),
        DiaryQueryTask(dao, RoomSQLiteQuery.acquire("SELECT * FROM RepeatDayTable ORDER BY sort_value", 0), 6)) as Flow<List<RepeatDayEntity>>

    /**
     * first takes one current snapshot, so a code such as "mo" counts as enabled only if a row
     * holds exactly that string.
     */
    suspend fun isDayEnabled(day: String): Boolean = getSelectedDays().first().any { it.day == day }
}
