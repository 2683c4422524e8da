package app.diary.emitters

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.BulletAddUsingJS

class AddBulletEmitter(
    private val viewModel: WriteDiaryViewModel,
    private val event: BulletAddUsingJS
) {

    /**
     * Suspending call; forwards the event to navEvents without changing it.
     */
    suspend fun emit() {
        viewModel.navEvents.emit(event)
    }
}
