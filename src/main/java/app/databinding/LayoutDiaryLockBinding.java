package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of one settings row (layout layout_diary_lock): icon, title, subtitle, a value text, a
 * trailing arrow and a trailing checkbox. A row may leave out the views it does not show; those
 * fields stay null. The lock and settings screens read the same views under several names.
 */
public final class LayoutDiaryLockBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View clickArea;
    public final ImageView icon;
    public final TextView title;
    public final TextView titleText;
    public final TextView subtitle;
    public final TextView description;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView daysText;
    public final ImageView indicator;
    public final View trailingView;
    public final MaterialCheckBox action;
    public final MaterialCheckBox checkBox;
    public final MaterialCheckBox leadingView;

    private LayoutDiaryLockBinding(ConstraintLayout root) {
        this.root = root;
        this.clickArea = root;
        this.icon = root.findViewById(R.id.row_icon);
        this.title = root.findViewById(R.id.row_title);
        this.titleText = title;
        this.subtitle = root.findViewById(R.id.row_subtitle);
        this.description = subtitle;
        this.valueText = root.findViewById(R.id.row_value);
        this.statusText = valueText;
        this.daysText = valueText;
        this.indicator = root.findViewById(R.id.row_arrow);
        this.trailingView = indicator;
        this.action = root.findViewById(R.id.row_check);
        this.checkBox = action;
        this.leadingView = action;
    }

    public static LayoutDiaryLockBinding bind(View view) {
        return new LayoutDiaryLockBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
