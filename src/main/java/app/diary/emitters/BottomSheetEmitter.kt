/*
 * Emits one stored BottomSheetModel into the view model's shareEvents, either directly through
 * emit or when run as a coroutine block.
 */
package app.diary.emitters

import kotlinx.coroutines.CoroutineScope
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.BottomSheetModel

class BottomSheetEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val title: BottomSheetModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        viewModel.shareEvents.emit(title)
    }
}
