/*
 * A map of Option to value that also serves as a cache key. get falls back to an option's own
 * default when nothing is stored for it. updateDiskCacheKey feeds every stored entry, in the map's
 * index order, through that option's updater into the digest.
 */
package image.cache;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final a5.c_2 values = new a5.c_2();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            r.k_2 map = this.values;
            if (i < map.d) {
                Option option = (Option) map.h(i);
                Object value = this.values.l(i);
                Updater updater = option.updater;
                // Key bytes are encoded once per Option and then reused across every digest.
                if (option.cachedKeyBytes == null) {
                    option.cachedKeyBytes = option.key.getBytes(CacheKey.CHARSET);
                }
                updater.update(option.cachedKeyBytes, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object get(Option option) {
        r.k_2 map = this.values;
        // containsKey is checked first so that a stored null is returned as null; for example, an
        // option with default 5 and a stored null yields null, not 5.
        return map.containsKey(option) ? map.getOrDefault(option, null) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            // Equality and hash depend only on the stored values map, so two Options holding equal
            // entries act as the same key.
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
