/*
 * Collects the view model's errorEventsView into EditorCallbacks with argument 6.
 */
package app.diary.write

class ObserveViewModelFlowE(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke() {
        fragment.viewModel.errorEventsView.collect(EditorCallbacks(fragment, 6))
    }
}
