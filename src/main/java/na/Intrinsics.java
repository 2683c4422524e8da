/*
 * Forwards Kotlin null and equality checks, the lateinit error and the analytics event call, each
 * under two names: a full one and a single-letter one that runs the same body. Either name can be
 * called with identical effect, so both must stay in step if one changes.
 */
package na;

import android.app.Activity;
import android.os.Bundle;

import shared.AnalyticsHelper;

/** kotlin.jvm.internal.Intrinsics under the short names the code uses, plus the analytics logEvent. */
public final class Intrinsics {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private Intrinsics() {
    }

    /**
     * Throws when value is null, naming the parameter in the message; returns normally otherwise.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void r(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void q(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean j(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void n(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws, reporting the named lateinit property as read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void logEvent(Activity activity, String name, Bundle params, long delayMillis, int mask) {
        AnalyticsHelper.logEvent(activity, name, params, delayMillis, mask);
    }

    public static void f(Activity activity, String name, Bundle params, long delayMillis, int mask) {
        AnalyticsHelper.logEvent(activity, name, params, delayMillis, mask);
    }
}
