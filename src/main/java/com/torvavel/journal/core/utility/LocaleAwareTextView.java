/*
 * A text view that listens for the app's locale-change broadcast only while it is attached to a
 * window. The receiver is registered on attach and unregistered on detach, so each registration is
 * paired with one removal.
 */
package com.torvavel.journal.core.utility;

import app.swipe.AndroidHelpers;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import common.PrivateBroadcastReceiver;

public final class LocaleAwareTextView extends AppCompatTextView {
    public static final int defaultValue = 0;
    public final PrivateBroadcastReceiver localeReceiver = new PrivateBroadcastReceiver(this, 3);

    public LocaleAwareTextView(Context context) {
        // Passes no attributes and a default style of 0 to the three-argument constructor.
        this(context, null, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter intentFilter = new IntentFilter("com.torvavel.journal.LOCALE_CHANGED");
        // From API 33 on, registration goes through the helper; older releases use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT >= 33) {
            AndroidHelpers.registerPrivateReceiver(getContext(), this.localeReceiver, intentFilter);
        } else {
            getContext().registerReceiver(this.localeReceiver, intentFilter);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Must pair with the registration in onAttachedToWindow, since unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        getContext().unregisterReceiver(this.localeReceiver);
    }

    public LocaleAwareTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
