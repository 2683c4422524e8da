/*
 * Cache key for one frame that pairs a frame version with another key; equality and hash both use
 * the two parts.
 */
package app.webp.frame;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CacheKey implements h4.i_2 {
   public final h4.i_2 key;
   public final int version;

   public CacheKey(int version, z4.d_2 key) {
      this.key = key;
      this.version = version;
   }

   @Override
   public final void a(MessageDigest digest) {
      // The version fills the first 4 bytes big-endian and the other 8 stay zero; all 12 are
      // digested. For example, version 3 gives 00 00 00 03 followed by eight zero bytes.
      ByteBuffer buffer = ByteBuffer.allocate(12);
      digest.update(buffer.putInt(this.version).array());
      this.key.a(digest);
   }

   @Override
   public final boolean equals(Object other) {
      boolean sameType = other instanceof CacheKey;
      boolean result = false;
      if (sameType) {
         CacheKey otherKey = (CacheKey)other;
         sameType = this.key.equals(otherKey.key);
         result = false;
         if (sameType && this.version == otherKey.version) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Example: a key hash of 10 and a version of 2 give 312.
      return this.key.hashCode() * 31 + this.version;
   }
}
