/*
 * Turns each value from a diary flow into calendar screen updates, with the constructor's type
 * fixing how the value is read. For type 0 the value is a CalendarUiState: a LoadedState toggles
 * the empty view, sets a header flag and a short month name on each diary, and hands the list to
 * the fragment's diary adapter in "cal" mode. Loading and empty states change nothing. Any other
 * type expects a list of DiaryModel, builds one scheme Calendar per diary and applies the map to
 * the calendar view on the main dispatcher.
 */
package app.calendar

import android.view.View
import app.journal.support.formatTwoDigits
import app.journal.support.getShortMonthName
import app.journal.support.AppUtils.resolveThemeAttribute
import app.journal.tasks.CalendarUiState
import app.journal.tasks.EmptyState
import app.journal.tasks.LoadedState
import app.journal.tasks.LoadingState
import com.torvavel.journal.R
import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.domain.models.DiaryWithImagesModel
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.calender.CalenderFragment
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Collects the calendar's diary flows: type 0 fills the day list, any other type builds the month markers.
class CalendarDiaryCollector(
    private val fragment: CalenderFragment,
    private val type: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // A value of any other type throws ClassCastException here, so a type 0 collector
                // must be fed only CalendarUiState values.
                val state = value as CalendarUiState
                when (state) {
                    is LoadingState -> Unit
                    is LoadedState -> {
                        // An empty list shows the empty view and pauses the animation, but the
                        // header pass below still runs and the adapter still receives an empty
                        // list.
                        if (state.diaries.isEmpty()) {
                            fragment.binding?.emptyView?.visibility =
                                View.VISIBLE
                            fragment.binding?.loadingAnimation?.pauseAnimation()
                        } else {
                            fragment.binding?.emptyView?.visibility =
                                View.GONE
                            fragment.binding?.loadingAnimation?.clearAnimation()
                        }
                        var previousDate: String? = ""
                        val newDiaries = mutableListOf<DiaryWithImagesModel>()

                        fun setUpDateHeaders(originalList: List<DiaryWithImagesModel>) {


                            for (i in 0 until originalList.size) {

                                val diary = originalList[i]

                                // Format the date and month to generate the current date
                                val currentDate = formatTwoDigits(diary.dairy.dayOfMonth) + " " +
                                        getShortMonthName(diary.dairy.month)
                                // A header is flagged only when the day-month label differs from
                                // the previous diary's. For labels 05 Mar, 05 Mar, 06 Mar the
                                // flags are true, false, true, so this grouping depends on the
                                // list arriving ordered by date.
                                diary.dairy.isTop = previousDate != currentDate
                                diary.dairy.monthInEnglish =
                                    getShortMonthName(diary.dairy.month - 1)


                                // The same diary objects are added, so the flags set above also
                                // change the items held in state.diaries.
                                newDiaries.add(
                                    diary
                                )

                                previousDate = currentDate
                            }
                        }
                        setUpDateHeaders(state.diaries)
                        fragment.diaryAdapter.updateMode = "cal"
                        fragment.diaryAdapter.a(newDiaries)

                        val mainActivity = fragment.activity as MainActivity
                    }

                    is EmptyState -> {}
                }
            }
            else -> {
                val listOfSchemes = value as List<DiaryModel>
                val theCalendarMap = hashMapOf<String, Calendar>()
                val color = resolveThemeAttribute(R.attr.appColor, fragment.requireContext())
                listOfSchemes.forEach { scheme ->

                    val calendar = fragment.createSchemeCalendar(
                        scheme.year,
                        scheme.month,
                        scheme.dayOfMonth,
                        color,
                        "Diary ${scheme.title}"
                    )
                    // Keys are the Calendar's string form, so two diaries on the same day share
                    // one key and the later diary replaces the earlier marker.
                    theCalendarMap[calendar.toString()] = fragment.createSchemeCalendar(
                        scheme.year,
                        scheme.month,
                        scheme.dayOfMonth,
                        color,
                        "Diary ${scheme.title}"
                    )
                }

                // Apply the markers to the calendar on the main thread
                withContext(Dispatchers.Main) {
                    // With a null binding, as after the view is destroyed, no markers are applied.
                    fragment.binding?.calendarView?.setSchemeDate(theCalendarMap)
                }
            }
        }
    }
}
