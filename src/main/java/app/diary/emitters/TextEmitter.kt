/*
 * Emits one stored string into the view model's errorEvents when emit is awaited.
 */
package app.diary.emitters

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class TextEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val text: String
) {
    suspend fun emit() {
        viewModel.errorEvents.emit(text)
    }
}
