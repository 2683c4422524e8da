package app.journal.tasks

import com.torvavel.journal.domain.models.DiaryWithImagesModel

/** What a diary list screen shows: still loading, the loaded diaries, or a failed load. */
sealed interface CalendarUiState

object LoadingState : CalendarUiState {
    @JvmField
    val initial: LoadingState = this

    @JvmField
    val IDLE: LoadingState = this
}

class LoadedState(@JvmField val diaries: List<DiaryWithImagesModel>) : CalendarUiState

class EmptyState(@JvmField val message: String) : CalendarUiState
