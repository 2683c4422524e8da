package app.settings

/** Extracted coroutine body for app.settings.ReminderDaysFragment.resetFlagSetting. */
internal suspend fun ReminderDaysFragment.resetFlagSetting() {
    // Always stores false, the same effect as disableFlagSetting and clearFlagSetting.
    preferenceUtils.saveBoolean(false)
}
