// Stand-in for com.haibin:calendarview's CalendarLayout (the calendar library is not served here): the column holding the
// CalendarView and the content under it; expanded it shows the month grid.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean expand(int duration) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                ((CalendarView) child).showMonthView(true);
                return true;
            }
        }
        return false;
    }
}
