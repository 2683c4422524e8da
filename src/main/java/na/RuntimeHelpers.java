/*
 * Gives Java callers static forwards to Kotlin's null checks and null-safe equality, to
 * AnalyticsHelper.logEvent, and to the keyboard-hiding helper in k_2.
 */
package na;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import shared.AnalyticsHelper;

/** kotlin.jvm.internal.Intrinsics checks plus the analytics logEvent and keyboard hiding. */
public final class RuntimeHelpers {

    /**
     * Private constructor: the class only carries static methods.
     */
    private RuntimeHelpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void logEvent(Activity activity, String name, Bundle params, long delayMillis, int mask) {
        AnalyticsHelper.logEvent(activity, name, params, delayMillis, mask);
    }

    /** Hides the soft keyboard after delayMillis. */
    public static void ensureAlive(Context context, long delayMillis) {
        // Passes straight to k_2.k0, so a context that is not an Activity does nothing and a delay
        // of zero or less hides at once.
        k_2.k0(context, delayMillis);
    }
}
