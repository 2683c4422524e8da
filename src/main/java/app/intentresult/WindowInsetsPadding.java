/*
 * One class serving unrelated roles chosen by constructor. Built from an IntentSender or
 * PendingIntent, it holds a fill-in Intent and two ints and turns them into an
 * IntentSenderRequest. Built by the four-argument constructor with a View, it works as a
 * window-insets listener that sizes and pads that view from the top inset. The TextPaint and
 * AdStateHolder constructors only fill fields.
 */
package app.intentresult;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;

import com.google.android.material.datepicker.q_2;

import g.ProcessorListener;

import na.AdStateHolder;

import app.ui.viewtree.Insets;
import app.ui.viewtree.ScheduleFragment;

public final class WindowInsetsPadding implements ScheduleFragment {
    public int bottomOffset;
    public Object extra;
    public final Object target;
    public int topOffset;

    public WindowInsetsPadding(TextPaint textPaint) {
        this.target = textPaint;
        this.topOffset = 1;
        this.bottomOffset = 1;
        this.extra = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }

    public WindowInsetsPadding(IntentSender intentSender) {
        na.Intrinsics.r(intentSender, "intentSender");
        this.target = intentSender;
    }

    public final IntentSenderRequest toRequest() {
        // extra becomes the fill-in Intent, topOffset the flag values and bottomOffset the mask.
        // Left unset, they are null, 0 and 0.
        return new IntentSenderRequest((IntentSender) this.target, (Intent) this.extra, this.topOffset, this.bottomOffset);
    }

    @Override // app.ui.viewtree.ScheduleFragment
    public final Insets onApplyWindowInsets(View view, Insets insets) {
        // target must be a View, which only the four-argument constructor supplies. Example: top
        // 24, topOffset 56 and bottomOffset 8 set the height to 80 and the top padding to 32. A
        // negative topOffset leaves the height alone, and the insets are returned unchanged.
        int top = insets.a.f(7).b;
        Object obj = this.target;
        int offset = this.topOffset;
        if (offset >= 0) {
            ((View) obj).getLayoutParams().height = this.topOffset + top;
            View view2 = (View) obj;
            // Setting the same params object again makes the view lay out anew, so the changed
            // height takes effect.
            view2.setLayoutParams(view2.getLayoutParams());
        }
        View view3 = (View) obj;
        view3.setPadding(view3.getPaddingLeft(), this.bottomOffset + top, view3.getPaddingRight(), view3.getPaddingBottom());
        return insets;
    }

    public WindowInsetsPadding(PendingIntent pendingIntent) {
        this(pendingIntent.getIntentSender());
    }

    public WindowInsetsPadding(q_2 picker, int topOffset, View view, int bottomOffset) {
        this.extra = picker;
        this.topOffset = topOffset;
        this.target = view;
        this.bottomOffset = bottomOffset;
    }

    public WindowInsetsPadding(AdStateHolder adStateHolder, ProcessorListener attributes) {
        SparseArray sparseArray;
        sparseArray = new SparseArray();
        this.target = sparseArray;
        this.extra = adStateHolder;
        this.topOffset = attributes.w(28, 0);
        this.bottomOffset = attributes.w(52, 0);
    }
}
