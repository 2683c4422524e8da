package common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import na.k_2;
import shared.AnalyticsHelper;

/** kotlin.jvm.internal.Intrinsics checks plus the analytics logEvent and the keyboard hiding before a finish. */
public final class CoreUtils {

    private CoreUtils() {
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

    public static void logEvent(Activity activity, String name, Bundle params, long delayMillis, int mask) {
        AnalyticsHelper.logEvent(activity, name, params, delayMillis, mask);
    }

    /** Hides the soft keyboard after delayMillis, ahead of the activity's finish. */
    public static void delayFinish(Context context, long delayMillis) {
        k_2.k0(context, delayMillis);
    }
}
