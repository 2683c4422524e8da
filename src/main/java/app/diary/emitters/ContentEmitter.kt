/*
 * Holds one string and emits it into the view model's dialogEvents when emit is awaited.
 */
package app.diary.emitters

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class ContentEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val content: String
) {
    suspend fun emit() {
        viewModel.dialogEvents.emit(content)
    }
}
