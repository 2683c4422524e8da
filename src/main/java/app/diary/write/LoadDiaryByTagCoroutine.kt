/*
 * Builds a CustomTimeDiaryFlow from the repository and the view's tag, wraps it in DiaryEntryFlow,
 * and collects it into EditorCallbacks.
 */
package app.diary.write

import android.view.View

class LoadDiaryByTagCoroutine(
    private val fragment: WriteDiaryFragment2,
    private val view: View
) {
    suspend operator fun invoke() {
        val model = fragment.viewModel
        // The tag must hold a Long, otherwise this cast throws.
        val longValue = view.tag as Long
        val repository = model.repository
        val customTimeDiaryFlow = CustomTimeDiaryFlow(repository, longValue)
        
        DiaryEntryFlow(customTimeDiaryFlow)
            .collect(EditorCallbacks(fragment, 10))
    }
}
