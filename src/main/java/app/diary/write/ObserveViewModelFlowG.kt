/*
 * Collects the view model's toastEventsView into EditorCallbacks with argument 7.
 */
package app.diary.write

class ObserveViewModelFlowG(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke() {
        fragment.viewModel.toastEventsView.collect(EditorCallbacks(fragment, 7))
    }
}
