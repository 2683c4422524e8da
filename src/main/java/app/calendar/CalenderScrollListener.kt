/*
 * Responds to vertical scrolling of the calendar's diary list: each scroll reads the list's offset
 * and, for downward or upward movement, casts the activity to MainActivity, which throws
 * ClassCastException for any other host. A dy of 0 skips the cast, and scroll-state changes are
 * ignored.
 */
package app.calendar

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.calender.CalenderFragment

class CalenderScrollListener(private val activity: Activity, private val fragment: CalenderFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
        if (dy > 0) {
            // Scrolling down
            activity as MainActivity
        } else if (dy < 0) {
            // Scrolling up
            activity as MainActivity
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
    }
}
