package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Extracted coroutine body for app.settings.ReminderDaysFragment.resetFlagSetting. */
internal suspend fun ReminderDaysFragment.resetFlagSetting() {
    // Always stores false, the same effect as disableFlagSetting and clearFlagSetting.
    preferenceUtils.saveBoolean(false)
}

/** Launched from Java (DialogClickHandler, DismissHandler), which passes a null continuation. */
class ResetReminderCoroutine(private val fragment: ReminderDaysFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.resetFlagSetting()
}
