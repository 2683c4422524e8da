/*
 * Finds the diary entry that follows currentTime, choosing the repository query from
 * DiaryActivity's draftBody. It points the fragment's next button at that entry and reports
 * through onResult whether one exists.
 */
package app.diary.write

import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.ui.diary.DiaryActivity
import kotlinx.coroutines.flow.first

class UpdateDiaryIndicatorJob(
    private val fragment: WriteDiaryFragment2,
    private val currentTime: Long,
    private val onResult: (Boolean) -> Unit,
) {
    suspend fun run() {
        val activity = fragment.activity as DiaryActivity
        val repository = fragment.viewModel.repository

        // "cal" limits the search to the date picker's day, month and year, where month is
        // DatePicker's zero-based value. "locked" looks only at locked entries, and any other
        // value uses the plain next-after query. Each query takes only the first emission of its
        // flow.
        val diaryModel: DiaryModel? = when {
            activity.draftBody == "cal" -> {
                val day = fragment.datePicker.dayOfMonth
                val month = fragment.datePicker.month
                val year = fragment.datePicker.year
                repository.getNextDiaryOnDate(currentTime, day, month, year).first()
            }
            activity.draftBody == "locked" -> {
                repository.getFirstLockedDiaryAfter(currentTime).first()
            }
            else -> {
                repository.getNextDiaryAfter(currentTime).first()
            }
        }

        val binding = fragment.binding

        if (diaryModel != null) {
            diaryModel.title
            // The tag carries the entry's customTimeInMillis for the fragment's click handler.
            binding?.nextButton?.tag = diaryModel.customTimeInMillis
            binding?.nextButton?.setOnClickListener(fragment)
            onResult(true)
        } else {
            // With no next entry the tag is reset to 0L and the click listener is removed.
            binding?.nextButton?.tag = 0L
            binding?.nextButton?.setOnClickListener(null)
            onResult(false)
        }
    }
}
