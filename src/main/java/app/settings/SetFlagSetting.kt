package app.settings

/** Extracted coroutine body for app.settings.ReminderDaysFragment.setFlagSetting. */
internal suspend fun ReminderDaysFragment.setFlagSetting(value: Boolean) {
    // Stores the given value unchanged, like updateFlagSetting and storeFlagSetting.
    preferenceUtils.saveBoolean(value)
}
