/*
 * Both methods forward to the Kotlin standard library.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin.collections.CollectionsKt (toMutableList, joinToString with its defaults for nulls). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toMutableList(Collection collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // A null separator, prefix or postfix falls back to ", ", "" and ""; limit -1 means
        // nothing is cut, so "..." is never added. Example: ["a","b"] with all nulls gives "a, b".
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
