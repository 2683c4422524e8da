/*
 * Finds a diary to link from the editor's previous button: the host DiaryActivity's draftBody
 * chooses a locked, latest-unlocked-before or by-date query, and the first value of the chosen
 * flow is taken. The button's tag and click listener are then set or cleared, and the callback
 * reports the outcome.
 */
package app.diary.write

import app.databinding.DiaryEditorState
import app.diary.lookup.DiaryByDateFlow
import app.diary.lookup.LatestUnlockedBeforeFlow
import app.diary.lookup.LockedDiaryFlow
import app.work.ContextUtils
import com.torvavel.journal.ui.diary.DiaryActivity

class DiaryTagLoader(
    val fragment: WriteDiaryFragment2,
    val timeMillis: Long,
    val callback: (Boolean) -> Unit,
) {

    // Looks up the diary matching the activity's source and points the tag view at it,
    // reporting through the callback whether one was found.
    suspend fun load() {
        // Casting the host throws unless the fragment sits in a DiaryActivity, and load must run
        // inside a coroutine.
        val tag = if ((fragment.activity as DiaryActivity).draftBody != "cal") {
            val isLocked = (fragment.activity as DiaryActivity).draftBody == "locked"
            val repo = fragment.viewModel.repository
            val diary = if (isLocked) {
                ContextUtils.firstValue(DiaryEntryFlow(LockedDiaryFlow(repo, timeMillis)))
            } else {
                ContextUtils.firstValue(DiaryEntryFlow(LatestUnlockedBeforeFlow(repo, timeMillis)))
            }
            diary
        } else {
            val diary =
                ContextUtils.firstValue(
                    DiaryEntryFlow(
                        DiaryByDateFlow(
                            fragment.viewModel.repository,
                            timeMillis, fragment.datePicker.dayOfMonth,
                            fragment.datePicker.month,
                            fragment.datePicker.year
                        )
                    )
                )
            diary
        }

        tag?.title
        val tagView = (fragment.binding as DiaryEditorState?)?.previousButton
        // A found diary stores its customTimeInMillis as the tag and makes the fragment handle
        // clicks.
        if (tag != null) {
            tagView?.tag = tag.customTimeInMillis
            tagView?.setOnClickListener(fragment)
            callback(true)
        } else {
            // No match resets the tag to 0 and removes the listener.
            tagView?.tag = 0L
            tagView?.setOnClickListener(null)
            callback(false)
        }
    }
}
