/*
 * Emits one stored string into the view model's deleteEvents, either by awaiting emit or by
 * running the instance as a coroutine block.
 */
package app.diary.emitters

import kotlinx.coroutines.CoroutineScope
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class StringEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        viewModel.deleteEvents.emit(value)
    }
}
