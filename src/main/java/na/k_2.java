/*
 * Collects static helpers: single-letter forwards to Kotlin's null and equality checks, Hilt's
 * state check and Application lookup, and the analytics call, beside small UI utilities for hiding
 * the keyboard, converting dp, measuring text, rasterizing a drawable and opening the premium
 * screen. No method keeps state between calls.
 */
package na;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.room.util.StringUtil;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import shared.AnalyticsHelper;

/** Merged static helpers: kotlin.jvm.internal.Intrinsics plus a few small utilities. */
public final class k_2 {

    private k_2() {
    }

    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void w0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Hides the soft keyboard of the activity after delayMillis. */
    public static void k0(Context context, long delayMillis) {
        // Only an Activity has a window and focus to work from; any other context returns without
        // hiding anything.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        Runnable hide = () -> {
            View view = activity.getCurrentFocus();
            if (view == null) {
                // With nothing focused, the decor view's token still identifies the window, so the
                // keyboard can be hidden.
                view = activity.getWindow().getDecorView();
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        };
        // A delay of zero or less hides on the calling thread right away; a positive delay posts
        // to the main thread instead.
        if (delayMillis <= 0) {
            hide.run();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(hide, delayMillis);
        }
    }

    public static void u(boolean condition, String message) {
        // Throws IllegalStateException carrying message when condition is false.
        Preconditions.checkState(condition, message);
    }

    public static void f(Activity activity, String name, Bundle params, long delayMillis, int mask) {
        AnalyticsHelper.logEvent(activity, name, params, delayMillis, mask);
    }

    /** dp to whole pixels. */
    public static int E(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, so 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Application O(Context context) {
        return Contexts.getApplication(context);
    }

    /** Bounds of text drawn at textSize. */
    public static Rect a0(String text, float textSize) {
        // A fresh Paint with the default typeface, so only textSize affects the measure.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    public static void h(StringBuilder builder, int count) {
        // Appends count question marks joined by commas, e.g. 3 gives "?,?,?", for SQL IN lists.
        StringUtil.appendPlaceholders(builder, count);
    }

    public static Bitmap F(int width, int height, Drawable drawable) {
        // A null config lets toBitmap pick the bitmap format.
        return DrawableKt.toBitmap(drawable, width, height, null);
    }
    /** Opens the premium screen (app.common.openPremiumScreen), each pair handed on as a kotlin.Pair. */
    public static void m(Activity activity, com.torvavel.journal.core.base.BaseViewModel viewModel, gd.h_2... pairs) {
        // One kotlin.Pair per argument in the same order; no pairs gives an empty array.
        kotlin.Pair[] extras = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            extras[i] = new kotlin.Pair(pairs[i].b, pairs[i].c);
        }
        app.common.PremiumScreenKt.openPremiumScreen(activity, viewModel, extras);
    }
}
