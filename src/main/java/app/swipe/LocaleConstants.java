/*
 * Declares DEFAULT_MODE as 0 and, at class load, checks that Locale.getDefault() is non-null.
 */
package app.swipe;

import java.util.Locale;

import na.RuntimeHelpers;

public abstract class LocaleConstants {
    public static final int DEFAULT_MODE = 0;

    static {
        RuntimeHelpers.checkNotNullExpressionValue(Locale.getDefault(), "getDefault(...)");
    }
}
