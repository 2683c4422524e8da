package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Extracted coroutine body for app.settings.ReminderDaysFragment.enableFlagSetting. */
internal suspend fun ReminderDaysFragment.enableFlagSetting() {
    // Always stores true, whatever value is currently stored.
    preferenceUtils.saveBoolean(true)
}

/** Launched from Java (DialogClickHandler, DismissHandler), which passes a null continuation. */
class EnableReminderCoroutine(private val fragment: ReminderDaysFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.enableFlagSetting()
}
