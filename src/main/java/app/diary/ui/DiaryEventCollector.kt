/*
 * Marks the count state as loading, then reads locked diaries with images on the IO dispatcher.
 * The flow goes through r_2 with an error handler, and the results go into a DiaryListCollector.
 */
package app.diary.ui

import app.journal.tasks.LoadingState
import com.torvavel.journal.ui.home.DiaryViewModel
import fe.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DiaryEventCollector(private val viewModel: DiaryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the source is read, so the loading state stays until something else writes
        // this field.
        viewModel.countState.value = LoadingState
        val flowSource = viewModel.repository.diarySource().loadLockedDiariesWithImages
        val dispatcherIo = Dispatchers.IO
        // flowOn moves only the upstream source onto IO. The collector still runs in the caller's
        // context.
        val flowIo = flowSource.flowOn(dispatcherIo)
        val flowTransform = r_2(flowIo, DiaryViewModelErrorHandler(viewModel, null, 1))
        flowTransform.collect(DiaryListCollector(viewModel, 1))
    }
}
