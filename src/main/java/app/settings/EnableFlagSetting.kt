package app.settings

/** Extracted coroutine body for app.settings.ReminderDaysFragment.enableFlagSetting. */
internal suspend fun ReminderDaysFragment.enableFlagSetting() {
    // Always stores true, whatever value is currently stored.
    preferenceUtils.saveBoolean(true)
}
