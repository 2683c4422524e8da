package com.torvavel.journal.core.utility;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's number picker (the calendar's month and year wheels), on the platform picker.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
