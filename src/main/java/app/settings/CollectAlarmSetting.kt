package app.settings

/** Extracted coroutine body for app.settings.ReminderDaysFragment.collectAlarmSetting. */
internal suspend fun ReminderDaysFragment.collectAlarmSetting() {
    // Suspends while collecting; nothing is collected when the flow is null.
    preferenceUtils.settingsFlow15
        ?.collectLatestWith(AdStateHolder(this@ReminderDaysFragment))
}
