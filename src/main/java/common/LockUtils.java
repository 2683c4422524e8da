package common;

import android.content.Context;

import com.torvavel.journal.core.helper.Config;

/**
 * The app-lock clock in the lock preferences; the lock screens set it each time they are left.
 */
public final class LockUtils {

    private LockUtils() {
    }

    public static void resetLockTimer(Context context, long time) {
        new Config(context).prefs.edit().putLong("application_lock_time", time).apply();
    }
}
