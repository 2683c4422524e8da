package app.common;

import android.app.Activity;
import android.os.Bundle;

import na.k_2;

/** The same merged static helpers as na.k_2, under the name the settings screen uses. */
public final class AppHelper {
    private AppHelper() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        k_2.r(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        k_2.q(value, expression);
    }

    public static void checkNotNull(Object value) {
        k_2.n(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        k_2.w0(propertyName);
    }

    public static void logEvent(Activity activity, String name, Bundle params, long delayMillis, int mask) {
        k_2.f(activity, name, params, delayMillis, mask);
    }

    /** k_2.k0 under the settings screen's name: hides the keyboard before the screen closes. */
    public static void showInterstitial(Activity activity, long delayMillis) {
        k_2.k0(activity, delayMillis);
    }
}
