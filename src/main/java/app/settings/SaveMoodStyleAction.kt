package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.ui.models.MoodStyleModel
import app.journal.support.AppUtils

internal suspend fun  saveMoodStyle(fragment: ReminderSettingsFragment, model: MoodStyleModel) {
    val key = PreferenceUtils.moodPackIdKey as Preferences.Key<Int>
    // edit suspends until written, so selectedId changes only after a successful write; a failing
    // edit throws first.
    AppUtils.getDataStore2(fragment.preferenceUtils.context).edit { prefs ->
        prefs[key] = model.id
    }
    fragment.selectedId = model.id
}
