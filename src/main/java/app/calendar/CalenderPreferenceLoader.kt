/*
 * Collects settingsFlow9, re-running WeekStartCoroutine for each value and cancelling the previous
 * run; returns at once if the flow is null.
 */
package app.calendar

import com.torvavel.journal.ui.calender.CalenderFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun CalenderPreferenceLoader(fragment: CalenderFragment)
{
    fragment.preferenceUtils.settingsFlow9?.collectLatest {
        WeekStartCoroutine(fragment, null).invoke(it, null)
    }
}
