/*
 * Paints day cells for the calendar library's MonthView. onPreviewHook sets the shared circle
 * radius from the cell size. onDrawSelected fills a circle behind the selected day, and
 * onCurrentDraw rings today in the theme color. onDrawScheme puts a small dot low in the cell, and
 * onDrawText chooses the paint for the day number. mSchemePaint is shared state: onPreviewHook
 * sets it to FILL and onCurrentDraw sets it to STROKE.
 */
package com.torvavel.journal.ui.calender.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.torvavel.journal.R;

import na.k_2;

import util.DpHelper;

import app.journal.support.AppUtils;

public final class SimpleMonthView extends MonthView {
    /**
     * Shared by all month views; the constructor uses it to size the dot.
     */
    public static final DpHelper dpHelper = new DpHelper(15, 0);
    public final Paint dotPaint = new Paint();
    public final float dotRadius;
    /**
     * Set only by onPreviewHook; until that runs it is 0, and the circles have no size.
     */
    public int radius;

    public SimpleMonthView(Context context) {
        super(context);
        k_2.r(context, "context");
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(-65536);
        DpHelper dpHelper = SimpleMonthView.dpHelper;
        dotRadius = dpHelper.dpToPx(context,2.5f);
        Context context1 = this.getContext();
        k_2.q(context1, "getContext(...)");
        dpHelper.dpToPx( context1,1.0f);
    }

    @Override
    public final boolean onCurrentDraw(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        k_2.r(canvas, "canvas");
        k_2.r(calendar, "calendar");
        // x and y are the cell's top-left corner, so adding half the item size gives the center:
        // x=280 with width 140 gives centerX 350.
        int centerX = this.mItemWidth / 2 + x;
        int centerY = this.mItemHeight / 2 + y;
        this.mSchemePaint.setStyle(Paint.Style.STROKE);
        Context context = this.getContext();
        k_2.q(context, "getContext(...)");
        // The theme color is looked up on every draw, so it follows the current theme without
        // rebuilding the view.
        int currentPrimary = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium,context);
        this.mSchemePaint.setColor(currentPrimary);
        canvas.drawCircle((float)centerX, (float)centerY, (float)this.radius, this.mSchemePaint);
        return false;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        k_2.r(canvas, "canvas");
        k_2.r(calendar, "calendar");
        int centerX = this.mItemWidth / 2 + x;
        // Dividing the height by 1.2 puts the dot about 83% of the way down the cell: height 120
        // at y=240 gives centerY 340.
        int centerY = (int) ((double) this.mItemHeight / 1.2D + (double) y);
        Context context = this.getContext();
        k_2.q(context, "getContext(...)");
        int currentPrimary = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium,context);
        this.dotPaint.setColor(currentPrimary);

        // Today's cell gets no dot, only the ring from onCurrentDraw.
        if (!calendar.isCurrentDay()) {
            canvas.drawCircle((float)centerX, (float)centerY, dotRadius, this.dotPaint);
        }

    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        k_2.r(canvas, "canvas");
        k_2.r(calendar, "calendar");
        int cx = x + this.mItemWidth / 2;
        int cy = y + this.mItemHeight / 2;
        canvas.drawCircle((float)cx, (float)cy, (float)this.radius, this.mSelectedPaint);
        return false;
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        k_2.r(canvas, "canvas");
        k_2.r(calendar, "calendar");
        // mTextBaseLine is an offset within a cell, so it is added to the row's top y.
        float baselineY = (float)y + this.mTextBaseLine;
        int cx = x + this.mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baselineY, this.mSelectTextPaint);
        } else if (hasScheme) {
            // Today's paint wins, then mSchemeTextPaint for scheme days of the current month;
            // scheme days of other months still use mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : (calendar.isCurrentMonth() ? this.mSchemeTextPaint : this.mOtherMonthTextPaint));
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : (calendar.isCurrentMonth() ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint));
        }

    }

    @Override
    public final void onPreviewHook() {
        // The integer division runs first: for a 140×120 cell, 120/5 = 24, times 2 = 48 px, so the
        // circle spans 96 of the 120 px height.
        this.radius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
        this.mSchemePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onLoopStart(int x, int y) {
    }
}
