package app.settings

import com.torvavel.journal.R
import kotlinx.coroutines.CoroutineScope

class ReminderTimeSaver(private val owner: PreferencesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // Stores the "System Default" time format (the picker's third option).
        owner.preferenceUtils.saveOtherString(
            owner.resources.getString(
                R.string.system_default
            )
        )
    }
}
