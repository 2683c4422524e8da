package e3;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.core.math.MathUtils;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Merged statics: LifecycleOwnerKt.getLifecycleScope, MathUtils.clamp, and the app's string preference writer. */
public final class f_2 {

    private f_2() {
    }

    public static LifecycleCoroutineScope D(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static float j(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    // Stores value in the default preferences under the key string keyId.
    public static void V(Context context, int keyId, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(keyId), value).apply();
    }
}
