/*
 * Options.updateDiskCacheKey calls this once per entry with that option's key bytes and value.
 */
package image.cache;

import java.security.MessageDigest;

public interface Updater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
