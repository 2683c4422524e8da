/*
 * Writes the current-locale text of R.string.sound through the owner's saveString, from a
 * suspending save.
 */
package app.settings

import com.torvavel.journal.R

class ReminderVibrateSaver(private val owner: PreferencesFragment) {
    suspend fun save() {
        owner.preferenceUtils.saveString(
            owner.resources.getString(
                R.string.sound
            )
        )
    }
}
