package app.calendar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torvavel.journal.ui.calender.CalenderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

// Collects the diaries of the selected month for the calendar markers while the view is resumed.
internal suspend fun CalenderFragment.launchCalendarMonthResume() {
    // The block restarts on every resume with the selected month and year. The day is not used.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val viewModel = calendarViewModel
        val month = binding?.calendarView?.selectedCalendar?.month!!
        val year = binding?.calendarView?.selectedCalendar?.year!!
        // The first value is an empty list, so the collector runs once with no markers. Upstream
        // stays active 5 s after the last collector leaves, and stops when the view pauses.
        viewModel.calendarRepository.getAllDiariesByMonthAndYearFlow(
            month,
            year
        ).flowOn(Dispatchers.IO).stateIn(
            this, SharingStarted.WhileSubscribed(5000), emptyList()
        ).collect(CalendarDiaryCollector(this@launchCalendarMonthResume, 1))
    }
}
