/*
 * Collects the base view model's preferences stream into a DiaryEditorFlowCollector for the
 * fragment, suspending while it is collected.
 */
package app.diary.write

import com.torvavel.journal.core.base.BaseViewModel

class ModelFlowCollector(
    private val fragment: WriteDiaryFragment2
) {

    suspend operator fun invoke() {
        val model: BaseViewModel = fragment.baseViewModel
        model.preferences.collect(DiaryEditorFlowCollector(fragment, 12))
    }

}
