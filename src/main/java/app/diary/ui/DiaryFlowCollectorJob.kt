/*
 * Collects the fragment's diary list flow into a DiaryListCollector2, and does nothing when the
 * fragment is not attached.
 */
package app.diary.ui

import com.torvavel.journal.ui.home.DiaryFragment
import kotlinx.coroutines.sync.Mutex

suspend fun DiaryFlowCollectorJob(
    fragment: DiaryFragment,
    mutex: Mutex,
) {
    if (!fragment.isAdded || fragment.isDetached) return

    fragment.diaryViewModel.diaryListView.collect(DiaryListCollector2(
        mutex,
        fragment
    ))
}
