package app.settings

import com.torvavel.journal.R

class ReminderSoundSaver(private val owner: PreferencesFragment) {
    suspend fun save() {
        // Always stores the localized weekly text through saveOtherString.
        owner.preferenceUtils.saveOtherString(
            owner.resources.getString(
                R.string.weekly
            )
        )
    }
}
