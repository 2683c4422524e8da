package app.diary.ui

import app.journal.tasks.LoadingState
import com.torvavel.journal.ui.home.DiaryViewModel
import fe.r_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DiaryEventCollector(private val viewModel: DiaryViewModel) {
    suspend operator fun invoke() {
        // Marks the count state loading, not the list state, before locked diaries arrive.
        viewModel.countState.value = LoadingState
        val flowSource = viewModel.repository.diarySource().loadLockedDiariesWithImages
        val dispatcherIo = Dispatchers.IO
        // Only the locked-diary read moves to IO; later stages run in the caller's context.
        val flowIo = flowSource.flowOn(dispatcherIo)
        val flowTransform = r_2(flowIo, DiaryTransform(viewModel, diary = true))
        flowTransform.collect(DiaryListCollector(viewModel, isLocked = true))
    }
}
