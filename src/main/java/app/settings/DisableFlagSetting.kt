package app.settings

/** Extracted coroutine body for app.settings.ReminderDaysFragment.disableFlagSetting. */
internal suspend fun ReminderDaysFragment.disableFlagSetting() {
    // Always stores false, the same effect as resetFlagSetting and clearFlagSetting.
    preferenceUtils.saveBoolean(false)
}
