/*
 * Emits one stored string into the view model's bulletEvents when emit is awaited.
 */
package app.diary.emitters

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class PathEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val path: String
) {
    suspend fun emit() {
        viewModel.bulletEvents.emit(path)
    }
}
