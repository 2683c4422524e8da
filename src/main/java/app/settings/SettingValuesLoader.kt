/*
 * Coroutine block run from PreferencesFragment. It first awaits the current value of three
 * settings flows, and only after those suspensions reads the binding. If the view is gone by then,
 * it returns without touching any view. It also routes later checkbox changes to
 * fragment.onCheckBoxClicked.
 */
package app.settings

import app.databinding.ReminderContentBinding
import com.google.android.material.checkbox.MaterialCheckBox
import com.torvavel.journal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Shows the stored time format, first day of week and skip-mood choice on the settings rows. */
class SettingValuesLoader(private val fragment: PreferencesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferenceUtils = fragment.preferenceUtils
        // first() suspends until each flow emits once. A value of another type makes the cast
        // throw.
        val timeFormat = preferenceUtils.settingsFlow13.first() as String
        val firstDay = preferenceUtils.settingsFlow9.first() as String
        val skipMood = preferenceUtils.settingsFlow10.first() as Boolean
        val binding = fragment.binding as ReminderContentBinding? ?: return
        // Stored values are matched against fixed English keys. Any other value, including an
        // unset one, shows the system default here and Sunday for the first day.
        binding.timeFormatRow.valueText?.text = when (timeFormat) {
            "12 Hours" -> fragment.getString(R.string.hours_12)
            "24 Hours" -> fragment.getString(R.string.hours_24)
            else -> fragment.getString(R.string.system_default)
        }
        binding.firstDayRow.valueText?.text = when (firstDay) {
            "Monday" -> fragment.getString(R.string.monday)
            "Saturday" -> fragment.getString(R.string.saturday)
            else -> fragment.getString(R.string.sunday)
        }
        // The listener is attached after isChecked is set, so restoring the stored value does not
        // call onCheckBoxClicked.
        val checkBox = binding.moodToggleRow.leadingView as MaterialCheckBox
        checkBox.isChecked = skipMood
        fragment.setOptionsEnabled(skipMood)
        checkBox.setOnCheckedChangeListener { box, _ -> fragment.onCheckBoxClicked(box as MaterialCheckBox) }
    }
}
