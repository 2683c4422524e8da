/*
 * Coroutine body that writes the current-locale text of R.string.hours_12 through the owner's
 * saveOtherString; the scope passed to invoke is ignored.
 */
package app.settings

import com.torvavel.journal.R
import kotlinx.coroutines.CoroutineScope

class ReminderRepeatSaver(private val owner: PreferencesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // Stores the "12 Hours" time format (first option) through saveOtherString.
        owner.preferenceUtils.saveOtherString(
            owner.resources.getString(
                R.string.hours_12
            )
        )
    }
}
