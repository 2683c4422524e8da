package app.settings

import com.torvavel.journal.R

class ReminderRepeatSaver(private val owner: PreferencesFragment) {
    suspend fun save() {
        // Always stores the localized monthly text through saveOtherString.
        owner.preferenceUtils.saveOtherString(
            owner.resources.getString(
                R.string.monthly
            )
        )
    }
}
