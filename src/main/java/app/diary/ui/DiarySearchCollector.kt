/*
 * Collects the search view model's diary list, handing every emission to one DiaryFlowCollector
 * built with 6, the given ref and the activity.
 */
package app.diary.ui

import app.diary.collect.DiaryFlowCollector
import com.torvavel.journal.ui.home.DiarySearchActivity
import kotlin.jvm.internal.Ref

suspend fun DiarySearchCollector(
    activity: DiarySearchActivity,
    ref: Ref.ObjectRef<*>
) {
    activity.viewModel.diaryListView.collect(
        DiaryFlowCollector(6, ref, activity)
    )
}
