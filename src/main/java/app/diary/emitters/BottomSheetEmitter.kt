package app.diary.emitters

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.BottomSheetModel

class BottomSheetEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val title: BottomSheetModel
) {
    /**
     * Emits the BottomSheetModel on shareEvents, so collectors there receive it.
     */
    suspend fun emit() {
        viewModel.shareEvents.emit(title)
    }
}
