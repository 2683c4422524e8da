/*
 * Week-row counterpart of SimpleMonthView for the library's WeekView. It has the same radius hook,
 * today ring, selection circle, dot and day-number drawing. Its methods take no y argument, so
 * vertical positions are measured from the view's top. Days outside the current month are drawn
 * with the same paints as days inside it.
 */
package com.torvavel.journal.ui.calender.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.torvavel.journal.R;

import na.k_2;

import util.DpHelper;

import app.journal.support.AppUtils;

public final class SimpleWeekView extends WeekView {
    public static final DpHelper dpHelper = new DpHelper(16, 0);
    public int radius;
    public final Paint dotPaint = new Paint();
    public final float dotRadius;

    public SimpleWeekView(Context context) {
        super(context);
        k_2.r(context, "context");
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(-65536);
        dotRadius = dpHelper.dpToPx(context,2.5f);
    }

    @Override
    public final boolean onCurrentDraw(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        k_2.r(canvas, "canvas");
        k_2.r(calendar, "calendar");
        int centerX = this.mItemWidth / 2 + x;
        // The vertical center is half the item height, 50 for a 100 px row; x shifts the cell only
        // horizontally.
        int centerY = this.mItemHeight / 2;
        // This leaves mSchemePaint in STROKE mode; onPreviewHook is the only other place that
        // changes its style, setting FILL.
        this.mSchemePaint.setStyle(Paint.Style.STROKE);
        Context context =this.getContext();
        k_2.q(context, "getContext(...)");
        int getCurrentPrimary_week = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium,context);
        this.mSchemePaint.setColor(getCurrentPrimary_week);
        canvas.drawCircle((float)centerX, (float)centerY, (float)this.radius, this.mSchemePaint);
        return false;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        k_2.r(canvas, "canvas");
        k_2.r(calendar, "calendar");
        int centerX = this.mItemWidth / 2 + x;
        // The dot sits at height/1.2: 83 px in a 100 px row, after the cast truncates 83.33.
        int centerY = (int)(this.mItemHeight / 1.2d);

        Context context = this.getContext();
        k_2.q(context, "getContext(...)");
        int getCurrentPrimary_week = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium,context);
        this.dotPaint.setColor(getCurrentPrimary_week);
        // Today gets the ring only, never the dot.
        if (!calendar.isCurrentDay()) {
            canvas.drawCircle((float)centerX, (float)centerY, dotRadius, this.dotPaint);
        }
    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        k_2.r(canvas, "canvas");
        k_2.r(calendar, "calendar");
        int cx = x + this.mItemWidth / 2;
        int cy = this.mItemHeight / 2;
        canvas.drawCircle((float)cx, (float)cy, (float)this.radius, this.mSelectedPaint);
        return false;
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        k_2.r(canvas, "canvas");
        k_2.r(calendar, "calendar");
        // Used without an offset, since this method has no row y to add.
        float baselineY = this.mTextBaseLine;
        int cx = x + this.mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baselineY, this.mSelectTextPaint);
        } else if (hasScheme) {
            // Both arms of the isCurrentMonth test pick the same paint, so only today differs from
            // other scheme days.
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : (calendar.isCurrentMonth() ? this.mSchemeTextPaint : this.mSchemeTextPaint));
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : (calendar.isCurrentMonth() ? this.mCurMonthTextPaint : this.mCurMonthTextPaint));
        }

    }

    @Override
    public final void onPreviewHook() {
        // Same rule as the month view: a 100×100 cell gives 100/5*2 = 40 px.
        this.radius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
        this.mSchemePaint.setStyle(Paint.Style.FILL);
    }
}
