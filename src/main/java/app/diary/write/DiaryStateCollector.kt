/*
 * Feeds the view model's bullet event stream to a DiaryEditorFlowCollector for the fragment,
 * suspending while it is collected.
 */
package app.diary.write

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class DiaryStateCollector(
    private val fragment: WriteDiaryFragment2
) {

    suspend operator fun invoke() {
        val model: WriteDiaryViewModel = fragment.viewModel
        model.bulletEventsView.collect(DiaryEditorFlowCollector(fragment, 0))
    }

}
