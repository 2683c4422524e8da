package app.diary.write

import kotlinx.coroutines.CoroutineScope

class CollectEventsCoroutine(
    private val fragment: DiaryEditorFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every sheet event emission runs the save-finish sequence in SaveResultCollector.
        fragment.viewModel.sheetEventsView.flow.collect(SaveResultCollector(fragment, scope))
    }
}
