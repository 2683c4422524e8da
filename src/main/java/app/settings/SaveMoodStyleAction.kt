/*
 * Saves the chosen mood pack id to DataStore preferences, then records it on the fragment. The
 * action is wrapped as a suspend body for launching.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.ui.models.MoodStyleModel
import app.journal.support.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun  saveMoodStyle(fragment: ReminderSettingsFragment, model: MoodStyleModel) {
    // The key is cast to an Int key so the stored type matches model.id.
    val key = PreferenceUtils.moodPackIdKey as Preferences.Key<Int>
    // edit applies the change as one atomic update and suspends until it has been written.
    AppUtils.getDataStore2(fragment.preferenceUtils.context).edit { prefs ->
        prefs[key] = model.id
    }
    // selectedId changes only after the write succeeds. If edit throws, the old id stays.
    fragment.selectedId = model.id
}

/** Launched from PickerClickHandler, which passes a null continuation. */
class SaveMoodStyleAction(
    private val fragment: ReminderSettingsFragment,
    private val model: MoodStyleModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveMoodStyle(fragment, model)
}
