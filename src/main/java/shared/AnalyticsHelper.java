package shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import na.k_2;

/** The app's analytics event helper, its screen flags, and the coroutine scope helpers filed with it. */
public final class AnalyticsHelper {

    public static boolean fullScreenAdDone;
    public static boolean isFunnelTracking;
    public static boolean isEditMode;
    public static boolean isLanguageChosen;
    public static boolean forceBiometric;
    public static boolean isReference;
    public static boolean showAppOpenAd;
    public static boolean syncRequested;
    public static boolean enabled;
    public static boolean isActive;
    public static boolean isTracking;

    private AnalyticsHelper() {
    }

    /** logEvent$default: mask bit 2 means no params were given. Logged until Firebase Analytics is in. */
    public static void logEvent(Activity activity, String name, Bundle params, long delayMillis, int mask) {
        if ((mask & 2) != 0 || params == null) {
            params = new Bundle();
        }
        Log.d("Analytics", name + " " + params);
    }

    public static void logEvent(Activity activity, String name, Bundle params) {
        logEvent(activity, name, params, 0L, 0);
    }

    public static void logEvent(Activity activity, String name) {
        logEvent(activity, name, null, 0L, 6);
    }

    /** Hides the soft keyboard after delayMillis. */
    public static void saveTime(Context context, long delayMillis) {
        k_2.k0(context, delayMillis);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope coroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
