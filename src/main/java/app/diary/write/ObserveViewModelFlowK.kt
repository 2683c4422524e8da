/*
 * Collects the view model's dialogEventsView into EditorCallbacks with argument 9.
 */
package app.diary.write

class ObserveViewModelFlowK(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke() {
        fragment.viewModel.dialogEventsView.collect(EditorCallbacks(fragment, 9))
    }
}
