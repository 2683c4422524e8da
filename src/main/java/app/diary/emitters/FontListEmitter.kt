/*
 * Holds one FontListModel and emits it into the view model's toastEvents each time emit is
 * awaited.
 */
package app.diary.emitters

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.FontListModel

class FontListEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val data: FontListModel
) {
    suspend fun emit() {
        viewModel.toastEvents.emit(data)
    }
}
