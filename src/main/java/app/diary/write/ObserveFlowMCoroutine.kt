/*
 * Listens to the view model's share events; on a delete action it replaces the current screen with
 * a new WriteDiaryFragment opened on the item that moved. Null events are ignored.
 */
package app.diary.write

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun WriteDiaryFragment2.observeFlowMCoroutine() {

    viewModel.shareEventsView.collect(
        object : FlowCollector<DiaryItemActions?> {
            override suspend fun emit(value: DiaryItemActions?) {
                if (value != null) {
                    when (value) {
                        is DiaryItemActions.OnDelete -> {
                            val migrator = value.itemThatMoved
                            val targetFragmentTag = "targetFragmentTag"
                            val mFrag22 = WriteDiaryFragment().also {
                                // The moved item is passed as text under the "DiaryId" argument,
                                // which the new fragment reads in onCreate.
                                it.arguments = bundleOf("DiaryId" to "${migrator}")
                            }
                            replaceDiaryFragment(mFrag22, targetFragmentTag)
                        }

                    }

                }
            }
        }
    )

}
