// Stand-in for com.haibin:calendarview's WeekView (the calendar library is not served here): the week of the selected day in one row, each cell drawn through the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureCells();
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            int x = i * mItemWidth;
            Calendar calendar = mItems.get(i);
            onLoopStart(x);
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (calendar.isCurrentDay()) {
                onCurrentDraw(canvas, calendar, x, hasScheme);
            }
            if (hasScheme) {
                if (!isSelected || onDrawSelected(canvas, calendar, x, true)) {
                    // The day's scheme color is used as is, even when it is zero, whereas the
                    // library falls back to its theme scheme color for a zero color.
                    mSchemePaint.setColor(calendar.getSchemeColor());
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    protected void onLoopStart(int x) {
    }

    protected abstract boolean onCurrentDraw(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
