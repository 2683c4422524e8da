/*
 * Collects the view model's navEventsView into EditorCallbacks with argument 8.
 */
package app.diary.write

class ObserveViewModelFlowI(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke() {
        fragment.viewModel.navEventsView.collect(EditorCallbacks(fragment, 8))
    }
}
