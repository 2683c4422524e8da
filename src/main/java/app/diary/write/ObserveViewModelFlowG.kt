package app.diary.write

class ObserveViewModelFlowG(
    private val fragment: DiaryEditorFragment
) {
    suspend operator fun invoke() {
        // Suspends while collecting; every toast event goes to EditorCallbacks built with 7.
        fragment.viewModel.toastEventsView.flow.collect(EditorCallbacks(fragment, 7))
    }
}
