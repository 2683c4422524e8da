/*
 * Counts the locked diaries by mapping the DAO's locked-list flow to its size. Each count goes to
 * a DiaryFlowCollector that shares the caller's mutex.
 */
package app.diary.ui

import app.diary.collect.DiaryFlowCollector
import com.torvavel.journal.ui.home.DiaryFragment
import app.diary.repository.DiaryImageRepository
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

suspend fun LockedDiaryCountCollector(
    fragment: DiaryFragment,
    mutex: Mutex
) {
    // Suspends until cancelled and passes on a new count each time the underlying list flow emits.
    fragment.writeDiaryViewModel.getLockDairiesCount()
        .collect(DiaryFlowCollector(5, mutex, fragment))
}

/** Number of locked diaries, following the Room query of the locked list. */
private fun WriteDiaryViewModel.getLockDairiesCount(): Flow<Int> =
    ((diaryDao.repository as DiaryImageRepository).diaryDao.loadLockedDiariesWithImages()).map { it.size }
