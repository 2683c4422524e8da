/*
 * Pairs a position with another cache key, so one key at different positions makes distinct keys,
 * both in memory and on disk.
 */
package app.keys;

import app.support.HashCodes;

import image.cache.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PositionedKey implements CacheKey {

    public final int position;
    public final CacheKey key;

    public PositionedKey(int position, CacheKey key) {
        this.position = position;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The inner key's bytes come first, then the position as four big-endian bytes. Position 2
        // appends 00 00 00 02.
        messageDigest.update(ByteBuffer.allocate(4).putInt(position).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PositionedKey) {
            PositionedKey other = (PositionedKey) o;
            return position == other.position && key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals.
        return HashCodes.combine(position, key);
    }
}
