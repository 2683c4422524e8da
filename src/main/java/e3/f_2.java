package e3;

import android.content.Context;
import android.preference.PreferenceManager;

/** The app's string preference writer. */
public final class f_2 {

    private f_2() {
    }

    // Stores value in the default preferences under the key string keyId.
    public static void V(Context context, int keyId, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(keyId), value).apply();
    }
}
