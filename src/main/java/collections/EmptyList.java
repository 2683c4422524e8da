/*
 * Kotlin's shared, read-only empty list; mutating calls throw UnsupportedOperationException.
 */
package collections;

import java.util.List;

/** Stands for kotlin.collections.EmptyList. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
