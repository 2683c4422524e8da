/*
 * Follows the same pipeline as DiaryEventCollector, but reads all diaries with images and writes
 * the diary list state. It passes 0 instead of 1 to the handler and the collector.
 */
package app.diary.ui

import app.journal.tasks.LoadingState
import com.torvavel.journal.ui.home.DiaryViewModel
import fe.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DiaryLoadCollector(private val viewModel: DiaryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.diaryListState.value = LoadingState
        val flowSource = viewModel.repository.diarySource().loadAllDiariesWithImages
        val dispatcherIo = Dispatchers.IO
        val flowIo = flowSource.flowOn(dispatcherIo)
        val flowTransform = r_2(flowIo, DiaryViewModelErrorHandler(viewModel, null, 0))
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        flowTransform.collect(DiaryListCollector(viewModel, 0))
    }
}
