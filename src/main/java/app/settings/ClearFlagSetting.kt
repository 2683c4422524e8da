package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Extracted coroutine body for app.settings.ReminderDaysFragment.clearFlagSetting. */
internal suspend fun ReminderDaysFragment.clearFlagSetting() {
    // Always stores false, the same effect as resetFlagSetting.
    preferenceUtils.saveBoolean(false)
}

/** Launched from Java (DialogClickHandler, DismissHandler), which passes a null continuation. */
class ClearReminderCoroutine(private val fragment: ReminderDaysFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.clearFlagSetting()
}
