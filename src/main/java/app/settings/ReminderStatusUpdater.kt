/*
 * Reads three stored reminder settings in turn, waiting for the first value of each flow, and
 * shows them in the three rows of the owner's binding.
 */
package app.settings

import com.torvavel.journal.R
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.flow.first

class ReminderStatusUpdater(private val owner: PreferencesFragment) {
    suspend fun update() {
        // Reminder mode
        val window = owner.preferenceUtils.settingsFlow9?.first() as String?
        when {
            // Both sides are lowercased, so a stored value that differs from the current-locale
            // resource text only in letter case still matches. A null flow or a null value falls
            // to the default branch.
            window?.lowercase() == owner.getString(R.string.exits).lowercase() -> {
                owner.binding?.firstRow?.valueText?.text = owner.getString(R.string.window)
            }
            window?.lowercase() == owner.getString(R.string.sound).lowercase() -> {
                owner.binding?.firstRow?.valueText?.text = owner.getString(R.string.Sound)
            }
            window?.lowercase() == owner.getString(R.string.vibrate).lowercase() -> {
                owner.binding?.firstRow?.valueText?.text = owner.getString(R.string.Vibrate)
            }
            else -> {
                // A missing value and an unknown one both show the Sound label.
                owner.binding?.firstRow?.valueText?.text = owner.getString(R.string.Sound)
            }
        }

        // Repeats
        val repeats = owner.preferenceUtils.settingsFlow13?.first() as String?
        when {
            repeats?.lowercase() == owner.getString(R.string.daily).lowercase() -> {
                owner.binding?.secondRow?.valueText?.text = owner.getString(R.string.Daily)
            }

            repeats?.lowercase() == owner.getString(R.string.weekly).lowercase() -> {
                owner.binding?.secondRow?.valueText?.text = owner.getString(R.string.Weekly)
            }

            repeats?.lowercase() == owner.getString(R.string.monthly).lowercase() -> {
                owner.binding?.secondRow?.valueText?.text = owner.getString(R.string.Monthly)
            }

            else -> {
                // As above, anything unmatched, null included, shows Daily.
                owner.binding?.secondRow?.valueText?.text = owner.getString(R.string.Daily)
            }
        }

        // Enabled state, which also switches the other options
        val status = owner.preferenceUtils.settingsFlow10?.first() as Boolean?
        if (status != null) {
            (owner.binding?.thirdRow?.checkBox as MaterialCheckBox?)?.isChecked = status
            // Only a non-null status changes the checkbox and the options' enabled state;
            // otherwise both stay as they were.
            owner.setOptionsEnabled(status)
        }
    }
}
