/*
 * Wraps a given Context, passing calls through without adding any behavior.
 */
package com.torvavel.journal.core.utility;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils extends ContextWrapper {
    public ContextUtils(Context context) {
        super(context);
    }
}
