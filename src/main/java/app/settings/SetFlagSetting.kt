package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Extracted coroutine body for app.settings.ReminderDaysFragment.setFlagSetting. */
internal suspend fun ReminderDaysFragment.setFlagSetting(value: Boolean) {
    // Stores the given value unchanged, like updateFlagSetting and storeFlagSetting.
    preferenceUtils.saveBoolean(value)
    if (!value) alarmManager.cancel()
}

/** Launched from DialogClickHandler, which passes a null continuation. */
class ToggleReminderCoroutine(
    private val fragment: ReminderDaysFragment,
    private val value: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.setFlagSetting(value)
}
