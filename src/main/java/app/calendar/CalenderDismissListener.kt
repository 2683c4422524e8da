/*
 * Handles the dismissal of two kinds of popup, chosen by mode, with target and binding cast to
 * types that depend on that mode. Mode 0 belongs to the calendar's month/year picker: it scrolls
 * the calendar to the picked month when needed and records that month in the fragment's mode
 * field, which the next dismissal compares against. Any other mode belongs to the diary editor: it
 * schedules a delayed editor task and, unless the shared Boolean flag is set, gives keyboard focus
 * back to the title or the editor.
 */
package app.calendar

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import app.diary.write.EditorPostRunnable
import app.diary.write.WriteDiaryFragment2
import com.torvavel.journal.core.utility.NumberPicker
import app.databinding.MonthYearPopupBinding
import app.journal.support.focusAndShowKeyboard
import com.torvavel.journal.ui.calender.CalenderFragment
import kotlin.jvm.internal.Ref

class CalenderDismissListener(private val mode: Int, private val target: Any, private val binding: Any) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (mode) {
            0 -> {
                val frag = target as CalenderFragment
                val dialog = binding as MonthYearPopupBinding

                // Scrolls when the picked month differs from the last recorded month, or the picked
                // year differs from the selected date's year.
                if (frag.mode != dialog.monthPicker.value || frag.binding?.calendarView?.selectedCalendar?.year != (dialog.yearPicker as NumberPicker).value) {
                    val curYear = frag.binding?.calendarView?.curYear
                    val curMonth = frag.binding?.calendarView?.curMonth
                    // Picking the month and year that contain today keeps today's day; any other
                    // choice opens on day 1, e.g. picking month 5 while today lies in month 3
                    // scrolls to day 1 of month 5.
                    if (curMonth == dialog.monthPicker.value && curYear == (dialog.yearPicker as NumberPicker).value) {
                        val selectedDate = frag.binding?.calendarView?.curDay
                        if (selectedDate != null) {
                            frag.binding?.calendarView?.scrollToCalendar(
                                (dialog.yearPicker as NumberPicker).value,
                                dialog.monthPicker.value,
                                selectedDate
                            )
                        }
                    } else {
                        frag.binding?.calendarView?.scrollToCalendar(
                            (dialog.yearPicker as NumberPicker).value,
                            dialog.monthPicker.value,
                            1
                        )
                    }
                }
                // Recorded even when no scroll happened, so the check above compares against this
                // dismissal's month next time.
                frag.mode = dialog.monthPicker.value
            }

            else -> {
                val clickedMorePack = target as Ref.BooleanRef
                val fragment = binding as WriteDiaryFragment2
                // myLooper() must be non-null, so dismissal has to run on a thread with a looper
                // such as the main thread; the task runs about 1000 ms later whatever the flag
                // below holds.
                Handler(Looper.myLooper()!!).postDelayed(EditorPostRunnable(fragment, 5), 1000)
                if (!clickedMorePack.element) {
                    if (fragment.binding?.titleEdit?.isFocused == true) {
                        fragment.binding?.titleEdit?.let { focusAndShowKeyboard(it) }
                        // Returning here keeps focus on the title, so the editor gets focus only
                        // when the title did not have it.
                        return
                    }
                    fragment.binding?.editor?.let { focusAndShowKeyboard(it) }
                }
            }
        }
    }
}
