package app.diary.write

class ObserveViewModelFlowE(
    private val fragment: DiaryEditorFragment
) {
    suspend operator fun invoke() {
        // Suspends while collecting; every error event goes to EditorCallbacks built with 6.
        fragment.viewModel.errorEventsView.flow.collect(EditorCallbacks(fragment, 6))
    }
}
