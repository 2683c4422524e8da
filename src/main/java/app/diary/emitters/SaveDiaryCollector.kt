/*
 * Inserts one DiaryModel through the view model's diaryDao, then sends the insert result to
 * sheetEvents and a Unit Result to bgEvents.
 */
package app.diary.emitters

import kotlinx.coroutines.CoroutineScope
import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

class SaveDiaryCollector(
    private val viewModel: WriteDiaryViewModel,
    private val model: DiaryModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        // If the insert throws an Exception, sheetEvents is skipped and bgEvents gets a failure
        // instead.
        try {
            val res = viewModel.diaryDao.insertDiary(model)
            viewModel.sheetEvents.emit(res)
            viewModel.bgEvents.emit(Result.success(Unit))
        } catch (e: Exception) {
            viewModel.bgEvents.emit(Result.failure<Unit>(e))
        }
    }
}
