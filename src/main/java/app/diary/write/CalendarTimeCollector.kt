/*
 * Builds a calendar set to the entry's custom time, or to now when none is stored, and passes it
 * with the fragment to a DiaryFlowCollector that collects settingsFlow13.
 */
package app.diary.write

import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.domain.models.TimeModel

import app.diary.collect.DiaryFlowCollector

import java.util.Calendar

class CalendarTimeCollector (
    private val timeModel: TimeModel,
    private val fragment: WriteDiaryFragment2
) {

    suspend operator fun invoke() {
        val calendar = Calendar.getInstance()
        // A stored custom time of 0 means none is set, so the calendar keeps the current time; any
        // other value replaces it.
        timeModel.customTimeInMillis.takeIf { it != 0L }?.let {
            calendar.timeInMillis = it
        }

        calendar.timeInMillis
        val preferenceUtils: PreferenceUtils = fragment.preferenceUtils
        // Suspends until the time format flow completes or the caller is cancelled.
        preferenceUtils.settingsFlow13.collect(DiaryFlowCollector(3, fragment, calendar))
    }

}
