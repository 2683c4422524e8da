package app.diary.ui

import com.torvavel.journal.ui.home.DiaryFragment
import kotlinx.coroutines.sync.Mutex

suspend fun LockedDiaryCountCollector(
    fragment: DiaryFragment,
    mutex: Mutex
) {
    // Suspends for as long as the flow keeps emitting; the same mutex is handed on to the
    // collector.
    fragment.writeDiaryViewModel.getLockDairiesCount()
        .collect(DiaryFlowCollector(5, mutex, fragment))
}
