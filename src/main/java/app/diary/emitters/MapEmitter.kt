/*
 * Emits one untyped Map into the view model's diaryEvents when emit is awaited.
 */
package app.diary.emitters

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class MapEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val data: Map<*, *>
) {
    suspend fun emit() {
        viewModel.diaryEvents.emit(data)
    }
}
