/*
 * A cache key that adds no bytes to the disk-cache digest, shared through the single EMPTY
 * instance.
 */
package app.keys;

import image.cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
