// Stand-in for com.haibin:calendarview's CalendarView (the calendar library is not served here): a month grid under a week bar,
// drawn by the MonthView / WeekView classes named in the layout (app:month_view, app:week_view), with selection, paging and scheme marks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no min/max date range; the library calls it when a
         * tap lands outside that range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * No setter here registers this listener, so it is never called; the library calls it when the
     * shown year changes.
     */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final LinearLayout mWeekBar;
    final MonthView mMonthView;
    final WeekView mWeekView;
    private Calendar mSelectedCalendar;
    private LocalDate mShownMonth;
    private int mWeekStart = java.util.Calendar.SUNDAY;
    private Map<String, Calendar> mSchemeDates = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthClass = null;
        String weekClass = null;
        // Only month_view and week_view are read from the layout; the library also reads colors,
        // text sizes, date range and select mode from its attributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthClass = attrs.getAttributeValue(i);
            } else if ("week_view".equals(attrs.getAttributeName(i))) {
                weekClass = attrs.getAttributeValue(i);
            }
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        mWeekBar = new LinearLayout(context);
        content.addView(mWeekBar);
        mMonthView = (MonthView) newView(context, monthClass);
        mWeekView = (WeekView) newView(context, weekClass);
        if (mMonthView != null) {
            mMonthView.mParent = this;
            content.addView(mMonthView);
        }
        if (mWeekView != null) {
            mWeekView.mParent = this;
            mWeekView.setVisibility(GONE);
            content.addView(mWeekView);
        }
        addView(content);
        mSelectedCalendar = toCalendar(LocalDate.now());
        mShownMonth = LocalDate.now().withDayOfMonth(1);
        refresh();
    }

    private static BaseView newView(Context context, String className) {
        if (className == null) {
            return null;
        }
        try {
            return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create calendar view " + className, e);
        }
    }

    private Calendar toCalendar(LocalDate date) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.getYear());
        calendar.setMonth(date.getMonthValue());
        calendar.setDay(date.getDayOfMonth());
        calendar.setCurrentDay(date.equals(LocalDate.now()));
        calendar.setCurrentMonth(mShownMonth == null || (date.getYear() == mShownMonth.getYear() && date.getMonthValue() == mShownMonth.getMonthValue()));
        Calendar scheme = mSchemeDates.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    /** Rebuilds the week bar and the cells of the shown month and of the selected day's week. */
    private void refresh() {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        mWeekBar.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(names[(mWeekStart - 1 + i) % 7 + 1]);
            mWeekBar.addView(name, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (mMonthView != null) {
            mMonthView.mItems.clear();
            LocalDate start = weekStart(mShownMonth);
            for (int i = 0; i < 42; i++) {
                mMonthView.mItems.add(toCalendar(start.plusDays(i)));
            }
            mMonthView.invalidate();
        }
        if (mWeekView != null) {
            mWeekView.mItems.clear();
            LocalDate start = weekStart(LocalDate.of(mSelectedCalendar.getYear(), mSelectedCalendar.getMonth(), mSelectedCalendar.getDay()));
            for (int i = 0; i < 7; i++) {
                mWeekView.mItems.add(toCalendar(start.plusDays(i)));
            }
            mWeekView.invalidate();
        }
    }

    /** The first day of the week holding date, after the week start setting. */
    private LocalDate weekStart(LocalDate date) {
        int dayOfWeek = date.getDayOfWeek().getValue() % 7 + 1;
        return date.minusDays((dayOfWeek - mWeekStart + 7) % 7);
    }

    private void select(LocalDate date, boolean isClick) {
        mShownMonth = date.withDayOfMonth(1);
        mSelectedCalendar = toCalendar(date);
        refresh();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelectedCalendar, isClick);
        }
    }

    /** A page change selects today in the current month and the first day in any other. */
    private void showMonth(LocalDate month) {
        LocalDate today = LocalDate.now();
        select(month.getYear() == today.getYear() && month.getMonth() == today.getMonth() ? today : month.withDayOfMonth(1), false);
    }

    void onCellClick(Calendar calendar) {
        select(LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay()), true);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelectedCalendar, false);
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates == null ? new HashMap<>() : schemeDates;
        mSelectedCalendar = toCalendar(LocalDate.of(mSelectedCalendar.getYear(), mSelectedCalendar.getMonth(), mSelectedCalendar.getDay()));
        refresh();
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        // smoothScroll is ignored here, as in scrollToNext and scrollToPre: the grid is rebuilt at
        // once, while the library pages its month ViewPager, with an animation when smoothScroll
        // is true.
        select(LocalDate.now(), false);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(mShownMonth.plusMonths(1));
    }

    public void scrollToPre(boolean smoothScroll) {
        showMonth(mShownMonth.minusMonths(1));
    }

    public void scrollToCalendar(int year, int month, int day) {
        LocalDate first = LocalDate.of(year, month, 1);
        select(first.withDayOfMonth(Math.min(day, first.lengthOfMonth())), false);
    }

    public int getCurYear() {
        return LocalDate.now().getYear();
    }

    public int getCurMonth() {
        return LocalDate.now().getMonthValue();
    }

    public int getCurDay() {
        return LocalDate.now().getDayOfMonth();
    }

    public Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    public void setWeekStarWithSun() {
        mWeekStart = java.util.Calendar.SUNDAY;
        refresh();
    }

    public void setWeekStarWithMon() {
        mWeekStart = java.util.Calendar.MONDAY;
        refresh();
    }

    public void setWeekStarWithSat() {
        mWeekStart = java.util.Calendar.SATURDAY;
        refresh();
    }

    /** The month grid when expanded, the selected day's week otherwise (CalendarLayout). */
    void showMonthView(boolean expanded) {
        if (mMonthView != null) {
            mMonthView.setVisibility(expanded || mWeekView == null ? VISIBLE : GONE);
        }
        if (mWeekView != null) {
            mWeekView.setVisibility(expanded && mMonthView != null ? GONE : VISIBLE);
        }
    }
}
