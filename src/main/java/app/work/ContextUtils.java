package app.work;

import android.content.Context;

/** Context helpers shared across the app. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The string resource resId of context, or null when context is null or has no such string. */
    public static String getLanguageCode(int resId, Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getString(resId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
