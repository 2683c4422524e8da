package app.calendar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.journal.tasks.CalendarUiState
import app.journal.tasks.EmptyState
import app.journal.tasks.LoadedState
import app.journal.tasks.LoadingState
import com.torvavel.journal.ui.calender.CalenderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

// Collects the diaries of the selected day while the view is resumed.
internal suspend fun CalenderFragment.launchCalendarResume() {
    // The block restarts on every resume, reading the selected date again, and is cancelled when
    // the view drops below RESUMED.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val viewModel = calendarViewModel
        // A null binding or selection throws NullPointerException here.
        val day = binding?.calendarView?.selectedCalendar?.day!!
        val month = binding?.calendarView?.selectedCalendar?.month!!
        val year = binding?.calendarView?.selectedCalendar?.year!!
        // Repository errors become EmptyState. LoadingState is the first value, and sharing is
        // cancelled when the view drops below RESUMED.
        flow<CalendarUiState> {
            viewModel.calendarRepository.getDiariesByMonthAndYearFlow(
                day,
                month,
                year
            ).flowOn(Dispatchers.IO)
                .catch { this@flow.emit(EmptyState(it.toString())) }
                .collect { emit(LoadedState(it)) }
        }.flowOn(Dispatchers.IO).stateIn(
            this, SharingStarted.WhileSubscribed(5000), LoadingState
        ).collect(CalendarDiaryCollector(this@launchCalendarResume, 0))

    }
}
