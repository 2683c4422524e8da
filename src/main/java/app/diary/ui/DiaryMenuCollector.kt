package app.diary.ui

import app.flow.ViewUpdateCollector

class DiaryMenuCollector(private val owner: LockedDiariesFragment) {
    suspend operator fun invoke() {
        val viewModel = owner.diaryViewModel
        // Suspends until countView completes or the calling coroutine is cancelled.
        viewModel.countView.collect(ViewUpdateCollector(owner, 5))
    }
}
