package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Extracted coroutine body for app.settings.ReminderDaysFragment.disableFlagSetting. */
internal suspend fun ReminderDaysFragment.disableFlagSetting() {
    // Always stores false, the same effect as resetFlagSetting and clearFlagSetting.
    preferenceUtils.saveBoolean(false)
    alarmManager.cancel()
}

/** Launched from Java (DialogClickHandler, DismissHandler), which passes a null continuation. */
class DisableReminderCoroutine(private val fragment: ReminderDaysFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.disableFlagSetting()
}
