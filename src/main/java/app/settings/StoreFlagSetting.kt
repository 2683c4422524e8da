package app.settings

/** Extracted coroutine body for app.settings.ReminderDaysFragment.storeFlagSetting. */
internal suspend fun ReminderDaysFragment.storeFlagSetting(value: Boolean) {
    // Stores the given value unchanged, the same effect as setFlagSetting.
    preferenceUtils.saveBoolean(value)
}
