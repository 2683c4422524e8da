/*
 * Pairs a MessageDigest with its own new ObjectPool and exposes that pool through Poolable.
 */
package app.cache;

import app.pool.ObjectPool;
import app.pool.Poolable;

import java.security.MessageDigest;

public final class DigestHolder implements Poolable {
   public final ObjectPool buffer;
   public final MessageDigest digest;

   public DigestHolder(MessageDigest digest) {
      this.digest = digest;
      this.buffer = new ObjectPool();
   }

   @Override
   public final ObjectPool getPool() {
      return this.buffer;
   }
}
