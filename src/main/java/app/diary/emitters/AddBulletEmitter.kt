/*
 * Emits one stored BulletAddUsingJS into the view model's navEvents, either through emit or when
 * invoked.
 */
package app.diary.emitters

import kotlinx.coroutines.CoroutineScope
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.BulletAddUsingJS

class AddBulletEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val event: BulletAddUsingJS
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the call just awaits emit.
     */
    override suspend fun invoke(scope: CoroutineScope) = emit()


    suspend fun emit() {
        viewModel.navEvents.emit(event)
    }
}
