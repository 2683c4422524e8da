/*
 * Writes the current-locale text of R.string.exits through the owner's saveString, from a
 * suspending save.
 */
package app.settings

import com.torvavel.journal.R

class ReminderAlarmSaver(private val owner: PreferencesFragment) {
    suspend fun save() {
        owner.preferenceUtils.saveString(
            owner.resources.getString(
                R.string.exits
            )
        )
    }
}
