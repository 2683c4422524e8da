/*
 * Kotlin's shared, read-only empty map; mutating calls throw UnsupportedOperationException.
 */
package collections;

import java.util.Map;

/** Stands for kotlin.collections.EmptyMap. */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
