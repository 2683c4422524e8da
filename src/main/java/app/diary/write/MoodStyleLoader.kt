/*
 * Reads the saved mood style number once, loads that style's moods into the selector and installs
 * a SelectionHandler carrying the same number.
 */
package app.diary.write

import android.content.Context

import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.ui.models.MoodStyleModel
import mood.MoodSelector

import kotlinx.coroutines.flow.first

class MoodStyleLoader(
    private val fragment: WriteDiaryFragment2,
    private val selector: MoodSelector
) {

    suspend operator fun invoke() {
        // A detached fragment has no context, so nothing is loaded and requireContext below is not
        // reached.
        if (fragment.context == null) {
            return
        }
        val context: Context = fragment.requireContext()
        val preferenceUtils = PreferenceUtils(context)
        val moodStyleNumber = preferenceUtils.settingsFlow14.first() as Int
        val styleModels = fragment.baseViewModel.moodStyles
        // Style numbers are 1-based, so style 1 reads index 0; a number of 0 or one above the list
        // size is out of range and throws.
        val stylePosition: MoodStyleModel = styleModels[moodStyleNumber - 1] as MoodStyleModel
        val moods = stylePosition.moodsList
        selector.setMoods(moods)
        selector.clickListener = SelectionHandler(fragment, moodStyleNumber, 0)
    }

}
