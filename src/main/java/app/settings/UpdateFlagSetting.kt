package app.settings

/** Extracted coroutine body for app.settings.ReminderDaysFragment.updateFlagSetting. */
internal suspend fun ReminderDaysFragment.updateFlagSetting(value: Boolean) {
    // Stores the given value unchanged, the same effect as setFlagSetting.
    preferenceUtils.saveBoolean(value)
}
