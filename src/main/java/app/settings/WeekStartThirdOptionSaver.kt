package app.settings

import com.torvavel.journal.R
import kotlinx.coroutines.CoroutineScope

class WeekStartThirdOptionSaver(private val owner: PreferencesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // Stores the first-day picker's third option as the first day of week.
        owner.preferenceUtils.saveString(
            owner.resources.getString(
                R.string.sunday
            )
        )
    }
}
