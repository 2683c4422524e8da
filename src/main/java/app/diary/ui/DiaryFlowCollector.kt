/*
 * Collects the view model's refresh events into a DiaryStateCollector while the fragment is
 * attached.
 */
package app.diary.ui

import com.torvavel.journal.ui.home.DiaryFragment

class DiaryFlowCollector(private val fragment: DiaryFragment) {
    suspend operator fun invoke() {
        // Nothing is collected when the fragment is not added or is detached. The call then
        // returns at once.
        if (!fragment.isAdded || fragment.isDetached) return

        // Obtain the view model's event flow
        val viewModel = fragment.diaryViewModel
        val flow = viewModel.refreshEventsView

        flow.collect(DiaryStateCollector(fragment, 1))
    }
}
