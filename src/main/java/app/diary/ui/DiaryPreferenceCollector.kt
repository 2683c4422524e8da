/*
 * Collects the fragment's settings flow into a DiaryStateCollector. It returns without collecting
 * if the preference utils or its settings flow is null.
 */
package app.diary.ui

import com.torvavel.journal.ui.home.DiaryFragment

class DiaryPreferenceCollector(private val fragment: DiaryFragment) {
    suspend operator fun invoke() {
        val utils = fragment.preferenceUtils ?: return
        val settingsFlow = utils.settingsFlow ?: return
        settingsFlow.collect(DiaryStateCollector(fragment, 0))
    }
}
