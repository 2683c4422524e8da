/*
 * Static wrappers that pass their arguments unchanged to one na.k_2 method each, returning its
 * result where there is one. The private constructor keeps the class from being instantiated.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import na.k_2;

/** The theme screens' names for na.k_2's checks, analytics event and delayed keyboard hiding. */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return k_2.j(first, second);
    }

    public static void checkNotNull(Object value) {
        k_2.n(value);
    }

    public static void throwUninitializedProperty(String propertyName) {
        k_2.w0(propertyName);
    }

    public static void checkState(boolean condition, String message) {
        k_2.u(condition, message);
    }

    /**
     * All five arguments pass through as given, so their meaning is fixed by the called method.
     */
    public static void logEvent(Activity activity, String name, Bundle params, long delayMillis, int mask) {
        k_2.f(activity, name, params, delayMillis, mask);
    }

    public static void dismissLoading(Context context, long delayMillis) {
        k_2.k0(context, delayMillis);
    }
}
