/*
 * Stores the calendar's epoch milliseconds in the getDataStore2 data store.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.journal.support.AppUtils.getDataStore2
import app.swipe.SetLongPreference
import java.util.Calendar

/** Extracted coroutine body for app.settings.ReminderDaysFragment.saveTimestampSetting. */
internal suspend fun ReminderDaysFragment.saveTimestampSetting(calendar: Calendar) {
    // edit applies the SetLongPreference block as one atomic transaction and suspends until the
    // data is written.
    getDataStore2(preferenceUtils.context).edit(
        SetLongPreference(calendar.timeInMillis, null) as suspend (MutablePreferences) -> Unit
    )
}
