/*
 * Forwards each settingsFlow15 emission to a ViewUpdateCollector bound to this fragment; a null
 * flow skips collection.
 */
package app.settings

import app.flow.ViewUpdateCollector

/** Extracted coroutine body for app.settings.ReminderDaysFragment.collectAlarmSetting. */
internal suspend fun ReminderDaysFragment.collectAlarmSetting() {
    preferenceUtils.settingsFlow15
        ?.collect(ViewUpdateCollector(this, 8))
}
