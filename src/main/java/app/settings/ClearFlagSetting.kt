package app.settings

/** Extracted coroutine body for app.settings.ReminderDaysFragment.clearFlagSetting. */
internal suspend fun ReminderDaysFragment.clearFlagSetting() {
    // Always stores false, the same effect as resetFlagSetting.
    preferenceUtils.saveBoolean(false)
}
