/*
 * Collects the view model's delete event stream into a DiaryEditorFlowCollector for the fragment,
 * suspending for as long as that stream is collected.
 */
package app.diary.write

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class DiaryEventCollector(
                private val fragment: WriteDiaryFragment2
        ) {

                suspend operator fun invoke() {
                                val model: WriteDiaryViewModel = fragment.viewModel
                                model.deleteEventsView.collect(DiaryEditorFlowCollector(fragment, 4))
            }
}
