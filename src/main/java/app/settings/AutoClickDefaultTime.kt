package app.settings

import app.journal.support.pendingRequests
import app.journal.support.retryCount
import java.util.Calendar
import kotlinx.coroutines.flow.first

/**
 * Coroutine body for app.settings.ReminderDaysFragment.autoClickDefaultTime.
 * Reads the saved reminder time; when it is 0 a default 20:00 selection is
 * seeded first. In every case the time-row click is then triggered.
 */
internal suspend fun ReminderDaysFragment.autoClickDefaultTime() {
    val value = preferenceUtils.settingsFlow12?.first() as Long?

    // A null value from a missing flow goes to the else branch and still clicks.
    if (value == 0L) {
        if (context != null) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 20)
            cal.set(Calendar.MINUTE, 0)
            cal.isLenient = false
            // Sets 20:00 as the default before the click, and only while a context is attached.
            pendingRequests = 20
            retryCount = 0
        }
        binding?.timeRow?.clickTarget?.performClick()
    } else {
        binding?.timeRow?.clickTarget?.performClick()
    }
}
