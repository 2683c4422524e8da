package com.torvavel.journal.core.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.swipe.OnRadioCheckedListener;
import app.swipe.RadioGroupHierarchyListener;

/**
 * A radio group whose buttons may sit anywhere below it (inside option rows), unlike
 * android.widget.RadioGroup which only sees its direct children. Checking one unchecks the others
 * and reports the checked id.
 */
public class AdvancedRadioGroup extends LinearLayout {
    public static int SHARED_FLAG;

    private RadioButton checkedButton;
    private boolean updating;
    private OnRadioCheckedListener listener;
    private final CompoundButton.OnCheckedChangeListener buttonListener = (button, isChecked) -> onButtonChecked(button, isChecked);

    public AdvancedRadioGroup(Context context) {
        this(context, null);
    }

    public AdvancedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new RadioGroupHierarchyListener(this));
    }

    public static CompoundButton.OnCheckedChangeListener checkedChangeListenerOf(AdvancedRadioGroup group) {
        return group.buttonListener;
    }

    public void setOnCheckedChangeListener(OnRadioCheckedListener listener) {
        this.listener = listener;
    }

    /** The id of the checked button, null while none is checked. */
    public Integer getCheckedRadioId() {
        return checkedButton != null ? checkedButton.getId() : null;
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        if (updating || !isChecked) {
            return;
        }
        updating = true;
        if (checkedButton != null && checkedButton != button) {
            checkedButton.setChecked(false);
        }
        updating = false;
        checkedButton = (RadioButton) button;
        if (listener != null) {
            listener.onCheckedChanged(this, button.getId());
        }
    }
}
