/*
 * Feeds the view model's sheet events to a SaveResultCollector bound to this fragment and scope.
 */
package app.diary.write

import kotlinx.coroutines.CoroutineScope

class CollectEventsCoroutine(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.sheetEventsView.collect(SaveResultCollector(fragment, scope))
    }
}
