/*
 * Exposes Kotlin text functions as static Java methods with the optional arguments fixed:
 * comparisons are case-sensitive, and join uses no prefix or postfix and no length limit.
 */
package text;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Kotlin's text functions for the Java callers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Unlike isBlank, this accepts null and counts it as blank.
     */
    public static boolean isEmptyOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    // The items of an Iterable joined with separator; any other value as its own text.
    public static String join(Object items, String separator) {
        // For example a list of 1 and 2 with separator ", " gives "1, 2"; a null value gives
        // "null".
        if (items instanceof Iterable) {
            return CollectionsKt.joinToString((Iterable<?>) items, separator, "", "", -1, "...", null);
        }
        return String.valueOf(items);
    }
}
