package app.diary.write

class ObserveViewModelFlowK(
    private val fragment: DiaryEditorFragment
) {
    suspend operator fun invoke() {
        // Suspends while collecting; every dialog event goes to EditorCallbacks built with 9.
        fragment.viewModel.dialogEventsView.flow.collect(EditorCallbacks(fragment, 9))
    }
}
