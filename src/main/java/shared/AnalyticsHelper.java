/*
 * Writes analytics events to the debug log, attaches a paid-event listener to each kind of loaded
 * ad and logs the revenue it reports, and declares a set of static flags. It also forwards
 * keyboard hiding to k_2 and wraps kotlinx coroutine scope creation and Kotlin lazy for Java
 * callers. An event needs only its name; a missing Bundle is replaced by an empty one.
 */
package shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import ads.PaidEventListener;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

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

    /**
     * Process-wide flags that start false; this class declares them but never reads or writes them
     * itself.
     */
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
        // Only bit 2 of mask is tested; a null params is replaced too, so the log line never
        // prints "null".
        if ((mask & 2) != 0 || params == null) {
            params = new Bundle();
        }
        Log.d("Analytics", name + " " + params);
    }

    public static void logEvent(Activity activity, String name, Bundle params) {
        logEvent(activity, name, params, 0L, 0);
    }

    public static void logEvent(Activity activity, String name) {
        // Mask 6 has bit 2 set, so this form always logs an empty Bundle.
        logEvent(activity, name, null, 0L, 6);
    }

    /** Reports every paid event of a loaded ad; the variant follows the kind of ad object. */
    public static void trackAd(Object ad, String admobId, String adType, String placement) {
        // Listener variants 0 to 4 follow banner, native, interstitial, rewarded and app-open ads;
        // any other object, or null, gets no listener. adType goes before admobId in the
        // listener's arguments.
        if (ad instanceof AdView) {
            ((AdView) ad).setOnPaidEventListener(new PaidEventListener(0, ad, adType, admobId, placement));
        } else if (ad instanceof NativeAd) {
            ((NativeAd) ad).setOnPaidEventListener(new PaidEventListener(1, ad, adType, admobId, placement));
        } else if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).setOnPaidEventListener(new PaidEventListener(2, ad, adType, admobId, placement));
        } else if (ad instanceof RewardedAd) {
            ((RewardedAd) ad).setOnPaidEventListener(new PaidEventListener(3, ad, adType, admobId, placement));
        } else if (ad instanceof AppOpenAd) {
            ((AppOpenAd) ad).setOnPaidEventListener(new PaidEventListener(4, ad, adType, admobId, placement));
        }
    }

    /** One ad's revenue event. Logged until Firebase Analytics is in. */
    public static void trackPaidEvent(Object ad, String adType, String admobId, String placement, AdValue adValue) {
        Bundle params = new Bundle();
        params.putString("ad_type", adType);
        params.putString("ad_unit_id", admobId);
        params.putString("placement", placement);
        // Micros to currency units: 1,500,000 micros becomes 1.5.
        params.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        params.putString("currency", adValue.getCurrencyCode());
        Log.d("Analytics", "ad_paid_event " + params);
    }

    /** Hides the soft keyboard after delayMillis. */
    public static void saveTime(Context context, long delayMillis) {
        k_2.k0(context, delayMillis);
    }

    /**
     * All three scope factories do the same thing; kotlinx adds a Job when context has none, so
     * cancelling the scope cancels its children.
     */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope coroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Suspends until block and every coroutine it starts finish; when it suspends, the return
     * value is the coroutine suspended marker rather than a result.
     */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * mode decides how initializer runs if several threads first read the value at once.
     */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
