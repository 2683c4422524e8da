/*
 * Emits the stored string into the view model's refresh events. Because emit suspends, the caller
 * may wait until the value is accepted.
 */
package app.diary.ui

import com.torvavel.journal.ui.home.DiaryViewModel

class DiaryValueEmitter(private val viewModel: DiaryViewModel, private val value: String) {
    suspend operator fun invoke() {
        val events = viewModel.refreshEvents
        events.emit(value)
    }
}
