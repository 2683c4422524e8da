/*
 * Takes one value from the stored time flow and branches on it; the hour and minute written to
 * pendingRequests and retryCount are shared state that autoClickDefaultTime also sets, to 20 and
 * 0, when the stored value is 0 and a context exists.
 */
package app.settings

import app.journal.support.pendingRequests
import app.journal.support.retryCount
import com.torvavel.journal.domain.models.RepeatDayModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first

/**
 * Extracted coroutine body for app.settings.ReminderDaysFragment's loadReminderTime.
 * Reads the saved reminder time and formats the reminder time label; when the
 * stored time is 0 it shows a placeholder and seeds default repeat days if
 * none are stored.
 */
internal suspend fun ReminderDaysFragment.loadReminderTime() {
    // A null flow gives null here, which is not 0L, so the else branch runs with dateString still
    // null and the label text is set to null.
    val currentTime = preferenceUtils.settingsFlow12?.first() as Long?

    if (currentTime == 0L) {
        binding?.timeRow?.valueText?.text = "--:--"

        // Days are seeded only when the stored list is empty, so a non-empty list is left as it
        // is.
        val days = viewModel.observeDays().first()
        if (days.isEmpty()) {
            val defaultDays = listOf("mo", "tu", "we", "th", "fr", "sa", "su")
            for (day in defaultDays) {
                // Each day gets a sortValue from 1 to 7 in Monday-first order, e.g. "we" gets 3.
                when (day) {
                    "mo" -> viewModel.addDay(RepeatDayModel(day = "mo", sortValue = 1))
                    "tu" -> viewModel.addDay(RepeatDayModel(day = "tu", sortValue = 2))
                    "we" -> viewModel.addDay(RepeatDayModel(day = "we", sortValue = 3))
                    "th" -> viewModel.addDay(RepeatDayModel(day = "th", sortValue = 4))
                    "fr" -> viewModel.addDay(RepeatDayModel(day = "fr", sortValue = 5))
                    "sa" -> viewModel.addDay(RepeatDayModel(day = "sa", sortValue = 6))
                    "su" -> viewModel.addDay(RepeatDayModel(day = "su", sortValue = 7))
                }
            }
        }
    } else {
        var dateString: String? = null
        if (currentTime != null) {
            val timeInMillis = currentTime
            val cal = Calendar.getInstance().apply {
                this.timeInMillis = timeInMillis
            }
            val sdf = SimpleDateFormat("hh:mm aaa", Locale.US)
            // Example: a stored time of 21:05 sets pendingRequests to 21, retryCount to 5 and the
            // label to "09:05 PM".
            pendingRequests = cal.get(Calendar.HOUR_OF_DAY)
            retryCount = cal.get(Calendar.MINUTE)
            dateString = sdf.format(cal.time)
        }
        binding?.timeRow?.valueText?.text = dateString
    }
}
