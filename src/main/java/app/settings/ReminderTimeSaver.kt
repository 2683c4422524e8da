package app.settings

import com.torvavel.journal.R

class ReminderTimeSaver(private val owner: PreferencesFragment) {
    suspend fun save() {
        // Always stores the localized daily text, independent of any user selection.
        owner.preferenceUtils.saveOtherString(
            owner.resources.getString(
                R.string.daily
            )
        )
    }
}
