/*
 * Forwards to Kotlin, which gives the size of a Collection and defaultSize for any other Iterable.
 */
package collections;

/** Stands for kotlin.collections.CollectionsKt. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
