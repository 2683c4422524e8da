/*
 * Collects the view model's loadEventsView into EditorCallbacks with argument 5.
 */
package app.diary.write

class ObserveViewModelFlowC(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke() {
        fragment.viewModel.loadEventsView.collect(EditorCallbacks(fragment, 5))
    }
}
