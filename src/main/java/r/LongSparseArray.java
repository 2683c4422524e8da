package r;

/**
 * Stands for androidx.collection.LongSparseArray: c = containsKey, e = get with default, f =
 * isEmpty, g = keyAt, h = put, j = size.
 */
public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {

    public boolean c(long key) {
        return containsKey(key);
    }

    public E e(long key, E valueIfKeyNotFound) {
        return get(key, valueIfKeyNotFound);
    }

    public boolean f() {
        return isEmpty();
    }

    public long g(int index) {
        return keyAt(index);
    }

    public void h(long key, E value) {
        put(key, value);
    }

    public int j() {
        return size();
    }
}
