/*
 * Loads the diary entry whose timestamp is held in a view's tag and copies each load state into
 * the fragment's state. On success it fills the editor, and on error it shows the message.
 */
package app.diary.write

import android.view.View
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel

internal suspend fun WriteDiaryFragment2.DiaryLoadCoroutine(entryView: View) {
    val model: WriteDiaryViewModel = viewModel
    // The tag must hold a Long. Any other value, or null, makes this cast throw.
    val timestamp = entryView.tag as Long
    DiaryEntryFlow(CustomTimeDiaryFlow(model.repository, timestamp)).collect {
        when (it) {
            is Loading -> {
                setState { copy(isLoading = true) }
            }

            is Success -> {
                setState {
                    copy(
                        isLoading = false,
                        currentEntry = (it.data as DiaryEntry).copy(
                            remoteId = LocalDiaryStateManager.Companion.getRemoteId(it.data.itemId),
                            tags = HtmlTagCleaner().cleanHtmlTags((it.data as DiaryEntry).tags)
                        )
                    )
                }
                // populate gets the entry read back from currentState after the update above. The
                // !! throws if that entry is still null.
                populate(currentState.currentEntry!!)
            }

            is LoadingMore -> {}
            is Error -> {
                setState {
                    copy(
                        isLoading = false,
                        errorMessage = it.message
                    )
                }
                // A null message falls back to fixed text on screen, while the state keeps the
                // null.
                showErrorMessage(it.message ?: "An unknown error occurred.")
            }

            is Empty -> {}
        }
    }
}
