/*
 * Memoizes the array map's hash code, and every overridden mutator clears the cache before
 * delegating, so the next hashCode() call recomputes it from the current contents.
 */
package app.support;

import collection.BaseArrayMap;
import collection.BaseSimpleMap;

public final class CachedHashArrayMap extends BaseArrayMap {
    // Cached hash code; 0 means it has to be computed again after a change.
    public int cachedHash;

    @Override
    public final void clear() {
        // The cache is cleared before the super call, so a mutation that throws partway still
        // leaves no stale hash behind.
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // A map whose real hash is 0 is never cached and is recomputed on each call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final void putAll(BaseSimpleMap map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
