/*
 * Saves the text of the R.string.str_indexof resource, resolved for the current configuration,
 * through preferenceUtils.saveString.
 */
package app.settings

import com.torvavel.journal.R

/** Extracted coroutine body for app.settings.PreferencesFragment.saveStringSetting. */
internal suspend fun PreferencesFragment.saveStringSetting() {
    val value = resources.getString(R.string.str_indexof)
    preferenceUtils.saveString(value)
}
