/*
 * Contract for values that make up a disk cache key: each adds its bytes to a MessageDigest and
 * must also define equals and hashCode, and text is encoded with CHARSET.
 */
package image.cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
