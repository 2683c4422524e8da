/*
 * Collects the locked-diaries fragment's count flow into an EditorLayoutListener built from that
 * fragment and 5.
 */
package app.diary.ui

import app.flow.EditorLayoutListener

class DiaryMenuCollector(private val owner: LockedDiariesFragment) {
    suspend operator fun invoke() {
        val viewModel = owner.diaryViewModel
        viewModel.countView.collect(EditorLayoutListener(owner, 5))
    }
}
