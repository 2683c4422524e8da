package logging;

import android.util.Log;

/**
 * Debug log line under the given tag.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
