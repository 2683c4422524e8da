package com.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.picker.PickerAction;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Touch listener that hands a view's touches to a gesture detector, built on first touch
 * (PickerAction type 2).
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    public final Lazy gestureDetector;

    public OnSwipeTouchListener(Context ctx) {
        this.gestureDetector = LazyKt.lazy(new PickerAction(2, ctx, this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return ((GestureDetector) this.gestureDetector.getValue()).onTouchEvent(event);
    }
}
