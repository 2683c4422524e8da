/*
 * Emits one stored Int into the view model's loadEvents, and invoke ignores its scope argument and
 * awaits emit.
 */
package app.diary.emitters

import kotlinx.coroutines.CoroutineScope
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class IntEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val value: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        viewModel.loadEvents.emit(value)
    }
}
