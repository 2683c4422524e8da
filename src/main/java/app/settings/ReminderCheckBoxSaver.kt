/*
 * Coroutine body that saves the checkbox's checked state through a DataStore edit on the owner's
 * context.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.journal.support.AppUtils
import app.swipe.SetBooleanPreference2
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.CoroutineScope

class ReminderCheckBoxSaver(
    private val owner: PreferencesFragment,
    private val checkBox: MaterialCheckBox
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // isChecked is read when save runs, not when the saver is built, so it reflects the box at
        // that moment.
        AppUtils.getDataStore2(owner.preferenceUtils.context).edit(
            SetBooleanPreference2(checkBox.isChecked, null) as suspend (MutablePreferences) -> Unit
        )
    }
}
