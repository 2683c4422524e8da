/*
 * Chooses which diary to move to from the activity's draftBody mode: "cal" searches by date,
 * "locked" searches locked diaries and any other value searches after the current diary's time. A
 * match clicks the next button; otherwise the same mode's fallback query runs, and a match there
 * clicks the previous button, while no match at all finishes the activity.
 */
package app.diary.write

import com.torvavel.journal.ui.diary.DiaryActivity
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun WriteDiaryFragment2.loadDiaryCoroutine() {
    // The cast fails if the host activity is not a DiaryActivity.
    val mode = (activity as DiaryActivity).draftBody
    val diaryDoc = when (mode) {

        "cal" -> {
            viewModel.repository.getNextDiaryOnDate(
                diary.customTimeInMillis,
                diary.dayOfMonth,
                diary.month,
                diary.year
            ).firstOrNull()
        }

        "locked" -> {
            viewModel.repository.getFirstLockedDiaryAfter(diary.customTimeInMillis).firstOrNull()
        }

        else -> {
            viewModel.repository.getNextDiaryAfter(diary.customTimeInMillis).firstOrNull()
        }

    }
    if (diaryDoc != null) {
        diaryDoc.title
        // Only the match's existence matters here; the button's own click handler does the actual
        // navigation.
        binding?.nextButton?.performClick()
    } else {
        // Nothing found by the first lookup, try the fallback lookup for the same mode
        val fallbackDoc = when (mode) {

            "cal" -> {
                viewModel.repository.getDiaryByDate(
                    diary.customTimeInMillis,
                    diary.dayOfMonth,
                    diary.month,
                    diary.year
                ).firstOrNull()
            }

            "locked" -> {
                viewModel.repository.getLockedDiary(diary.customTimeInMillis).firstOrNull()
            }

            else -> {
                viewModel.repository.getLatestUnlockedBefore(diary.customTimeInMillis).firstOrNull()
            }

        }
        if (fallbackDoc != null) {
            fallbackDoc.title
            binding?.previousButton?.performClick()
        } else {
            // Neither query found a diary, so the screen is closed.
            activity?.finish()
        }
    }
}
