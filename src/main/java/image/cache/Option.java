/*
 * A named setting with a default value, whose identity is its key alone. equals and hashCode use
 * only the key, so two options with the same key but different defaults collide as Options map
 * keys. The updater folds key bytes and value into a cache digest.
 */
package image.cache;

import android.text.TextUtils;

public final class Option {
    public static final ia.f_2 NO_OP_UPDATER = new ia.f_2(0, 0);
    /**
     * Set lazily by Options.updateDiskCacheKey to the UTF-8 key bytes; volatile, so once one
     * thread sets it other threads see it, and a race only encodes the key twice.
     */
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final Object value;
    public final Updater updater;

    public Option(String key, Object value, Updater updater) {
        // TextUtils.isEmpty rejects both a null key and an empty one.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static Option memory(Object value, String key) {
        return new Option(key, value, NO_OP_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'" + '}';
    }
}
