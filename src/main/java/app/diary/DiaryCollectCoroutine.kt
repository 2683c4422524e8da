/*
 * Keeps the write fragment in step with one diary entry. Each emission for the given creation time
 * sets the activity title to the entry's date and gives the entry's images to the fragment.
 */
package app.diary

import app.diary.write.WriteDiaryFragment2
import com.torvavel.journal.ui.diary.DiaryActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun collectDiary(
    createdTimeMillis: Long,
    activity: DiaryActivity,
    fragment: WriteDiaryFragment2,
) {
    activity.viewModel.repository
        .diaryFlow(createdTimeMillis)
        .collectLatest { (diary, images) ->

            // Show the entry's date as the title
            val cal = diary.createdAt.toCalendar()
            activity.viewModel.emitTitleChange(cal.formatTitleDateString(activity))

            fragment.setImageList(images)

        }
}
