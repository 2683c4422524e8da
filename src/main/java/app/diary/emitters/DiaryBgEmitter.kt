/*
 * Emits one stored DiaryBgModel into the view model's titleEvents. The function type lets an
 * instance be handed to a coroutine builder as its block.
 */
package app.diary.emitters

import kotlinx.coroutines.CoroutineScope
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.DiaryBgModel

class DiaryBgEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val title: DiaryBgModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        viewModel.titleEvents.emit(title)
    }
}
