/*
 * Inflates the calendar's month and year popup and finds its two pickers by id. Callers get an
 * instance only through inflate, because the constructor is private.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvavel.journal.R;
import com.torvavel.journal.core.utility.NumberPicker;

import p2.ViewBinding;

/**
 * Binding of layout popup_month_year, the calendar's month and year pickers.
 */
public final class MonthYearPopupBinding implements ViewBinding {

    public final LinearLayout root;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    private MonthYearPopupBinding(View root) {
        this.root = (LinearLayout) root;
        this.monthPicker = root.findViewById(R.id.monthPicker);
        this.yearPicker = root.findViewById(R.id.yearPicker);
    }

    public static MonthYearPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps the returned value the inflated
        // layout itself, not the parent. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_month_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MonthYearPopupBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
