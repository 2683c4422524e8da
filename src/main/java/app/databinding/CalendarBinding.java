/*
 * Collects the calendar screen's views once, so the fragment reads fields instead of searching the
 * view tree each time. inflate inflates fragment_calender without attaching it, adds the root to
 * the parent only when asked, and then the private constructor looks up every child by id from
 * that root. A field whose id is absent from the layout ends up null here rather than failing, and
 * the error only shows where that field is first used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout fragment_calender: the toolbar (back, month title, today shortcut, previous /
 * next month), the month grid over the selected day's diaries, the ad container and the add button.
 */
public final class CalendarBinding implements ViewBinding {

    public final FrameLayout root;
    public final ConstraintLayout anchorLayout;
    public final ImageView backButton;
    public final LinearLayout monthYearPillSelect;
    public final TextView monthTitle;
    public final LottieAnimationView lottieView;
    public final FrameLayout todayIcon;
    public final ImageView todayMarker;
    public final TextView dayText;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final LottieAnimationView loadingAnimation;
    public final FrameLayout adContainer;
    public final ExtendedFloatingActionButton addDiaryFab;

    /**
     * Private, so inflate is the only way in; the cast needs the layout's root to be a
     * FrameLayout, otherwise ClassCastException.
     */
    private CalendarBinding(View root) {
        this.root = (FrameLayout) root;
        this.anchorLayout = root.findViewById(R.id.anchorLayout);
        this.backButton = root.findViewById(R.id.back_button);
        this.monthYearPillSelect = root.findViewById(R.id.monthYearPillSelect);
        this.monthTitle = root.findViewById(R.id.monthTitle);
        this.lottieView = root.findViewById(R.id.lottieView);
        // todayIcon and addDiaryFab are read from ids named unlike the fields (current_button,
        // addButton); renaming either id means updating these lines.
        this.todayIcon = root.findViewById(R.id.current_button);
        this.todayMarker = root.findViewById(R.id.todayMarker);
        this.dayText = root.findViewById(R.id.dayText);
        this.prevButton = root.findViewById(R.id.prev_button);
        this.nextButton = root.findViewById(R.id.next_button);
        this.calendarLayout = root.findViewById(R.id.calendarLayout);
        this.calendarView = root.findViewById(R.id.calendarView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.loadingAnimation = root.findViewById(R.id.loadingAnimation);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.addDiaryFab = root.findViewById(R.id.addButton);
    }

    public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply the root's layout params, while attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_calender, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new CalendarBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
