package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of one settings row (layout_diary_lock and the rows built like it). Rows differ in what
 * they carry: a view a row has not got stays null, and the callers check each before use. The
 * leading/trailing/indicator/action views are an icon or a checkbox depending on the row.
 */
public final class LayoutDiaryLockBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View leadingView;
    public final View icon;
    public final View checkBox;
    public final View indicator;
    public final View trailingView;
    public final View action;
    public final View actionView;
    public final View clickArea;
    public final View clickTarget;
    public final TextView titleText;
    public final TextView title;
    public final TextView valueText;
    public final TextView subtitle;
    public final TextView description;
    public final TextView daysText;
    public final TextView statusText;
    public final TextView label;
    public final TextView timeLabel;

    public LayoutDiaryLockBinding(ConstraintLayout root) {
        this.root = root;
        leadingView = root.findViewById(R.id.leadingView);
        icon = leadingView;
        checkBox = leadingView;
        actionView = leadingView;
        trailingView = root.findViewById(R.id.trailingView);
        indicator = trailingView;
        action = trailingView;
        clickArea = root;
        clickTarget = root;
        titleText = root.findViewById(R.id.titleText);
        title = titleText;
        valueText = root.findViewById(R.id.valueText);
        subtitle = valueText;
        description = valueText;
        daysText = valueText;
        statusText = valueText;
        label = valueText;
        timeLabel = valueText;
    }

    public static LayoutDiaryLockBinding bind(View view) {
        return new LayoutDiaryLockBinding((ConstraintLayout) view);
    }

    public static LayoutDiaryLockBinding bindLayout(View view) {
        return bind(view);
    }

    public Context getContext() {
        return root.getContext();
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
