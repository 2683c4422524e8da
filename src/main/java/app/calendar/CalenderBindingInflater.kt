/*
 * Builds a FragmentCalenderBinding by inflating the calendar fragment layout and looking up each
 * required child view by ID. Each child lookup goes through Class.cast, so a view of the wrong
 * type throws ClassCastException, while a missing view gives null that missingId turns into a
 * NullPointerException naming the resource. The root itself must be a FrameLayout. Two IDs,
 * rootLayout and empty_diary_text, must be present but are not stored in the binding.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.torvavel.journal.R
import com.torvavel.journal.databinding.FragmentCalenderBinding
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView

fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCalenderBinding {
    // Inflating with attach set to false returns the new view itself rather than the parent, and
    // passing the parent still lets its layout params be generated; attaching is then done by hand
    // below.
    val root = inflater.inflate(R.layout.fragment_calender, parent, false)
    if (attachToParent) {
        // A caller asking to attach must pass a non-null parent, or the !! throws before any view
        // is looked up.
        parent!!.addView(root) 
    }

    // Typed as Nothing so it can stand on the right of every elvis operator below; getResourceName
    // supplies the full package:type/name string for the message.
    fun missingId(id: Int): Nothing = 
        throw NullPointerException("Missing required view with ID: "
            .plus(root.resources.getResourceName(id)))

    return FragmentCalenderBinding(
        root = root as FrameLayout,
        addDiaryButton = 
            ExtendedFloatingActionButton::class.java.cast(root.findViewById(R.id.add_diary_button)) 
                ?: missingId(R.id.add_diary_button),
        adContainer = 
            FrameLayout::class.java.cast(root.findViewById(R.id.adContainer)) 
                ?: missingId(R.id.adContainer),
        calenderfragment = 
            ConstraintLayout::class.java.cast(root.findViewById(R.id.calenderfragment)) 
                ?: missingId(R.id.calenderfragment),
        calenderImage = 
            ImageView::class.java.cast(root.findViewById(R.id.calender_image)) 
                ?: missingId(R.id.calender_image),
        calenderScreenArrow = 
            ImageView::class.java.cast(root.findViewById(R.id.calender_screen_arrow)) 
                ?: missingId(R.id.calender_screen_arrow),
        calendarLayout = 
            CalendarLayout::class.java.cast(root.findViewById(R.id.calendarLayout)) 
                ?: missingId(R.id.calendarLayout),
        calendarView = 
            CalendarView::class.java.cast(root.findViewById(R.id.calendarView)) 
                ?: missingId(R.id.calendarView),
        recyclerView = 
            RecyclerView::class.java.cast(root.findViewById(R.id.recyclerView)) 
                ?: missingId(R.id.recyclerView),
        linearLayout = 
            LinearLayout::class.java.cast(root.findViewById(R.id.linearLayout)) 
                ?: missingId(R.id.linearLayout),
        dayText = 
            TextView::class.java.cast(root.findViewById(R.id.dayText)) 
                ?: missingId(R.id.dayText),
        ringImageView = 
            ImageView::class.java.cast(root.findViewById(R.id.ringImageView))
                ?: missingId(R.id.ringImageView),
        lottieView = 
            LottieAnimationView::class.java.cast(root.findViewById(R.id.lottie_view)) 
                ?: missingId(R.id.lottie_view),
        add = 
            ImageView::class.java.cast(root.findViewById(R.id.add)) 
                ?: missingId(R.id.add),
        rightArrow = run {
            // Required in the layout, but not kept in the binding
            ConstraintLayout::class.java.cast(root.findViewById(R.id.rootLayout)) 
                ?: missingId(R.id.rootLayout)
            // Only this last expression becomes rightArrow; the rootLayout lookup above still
            // throws if that ID is absent from the layout.
            ImageView::class.java.cast(root.findViewById(R.id.rightArrow)) 
                ?: missingId(R.id.rightArrow)
        },
        monthText = run {
            val monthText = AppCompatTextView::class.java.cast(root.findViewById(R.id.monthText)) 
                ?: missingId(R.id.monthText)
            // Required in the layout, but not kept in the binding
            TextView::class.java.cast(root.findViewById(R.id.empty_diary_text)) 
                ?: missingId(R.id.empty_diary_text)
            // Returned after the empty_diary_text check so the binding receives the month text
            // view, not the result of that check.
            monthText
        },
        )
}
