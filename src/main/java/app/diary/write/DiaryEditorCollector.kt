/*
 * Collects the view model's diary event stream into a kind 0 TransformingFlowCollector, which
 * shares the two given counters with this fragment across every emission.
 */
package app.diary.write

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

import kotlin.jvm.internal.Ref

class DiaryEditorCollector(
    private val state: WriteDiaryFragment,
    private val imageMap: Ref.IntRef,
    private val distance: Ref.IntRef
) {

    suspend operator fun invoke() {
        state.query
        val value: WriteDiaryViewModel = state.viewModel.value
        value.diaryEventsView.collect(TransformingFlowCollector(state, imageMap, distance, 0))
    }

}
