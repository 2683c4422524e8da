/*
 * Size-bounded cache whose mode is fixed by the constructor used. Kind 0 weighs each entry by
 * Resource.getSize and hands evicted resources to the owner's recycler. Kind 1 has a limit of 500,
 * weighs every entry as 1, and returns evicted PooledBuffer keys to the shared pool.
 */
package app.cache;

import app.buffer.PooledBuffer;
import app.engine.Resource;
import app.engine.ResourceHolder;
import app.listener.RemovalListener;
import app.support.SizedCache;

import java.util.ArrayDeque;

public final class CacheWeigher extends SizedCache {
   public final int kind;
   /**
    * Only the kind 1 constructor sets this field; kind 0 reads it as a ResourceOwner, and while it
    * is null eviction recycles nothing.
    */
   public Object owner;

   public CacheWeigher(long maxSize) {
      super(maxSize);
      this.kind = 0;
   }

   @Override
   public final int sizeOf(Object entry) {
      int kind = this.kind;
      int size = 1;
      switch(kind) {
      case 0:
         Resource image = (Resource)entry;
         // A null entry counts as size 1.
         if(image != null) {
            size = image.getSize();
         }
         break;
      }
      return size;
   }

   @Override
   public final void onItemEvicted(Object key, Object value) {
      switch(this.kind) {
      case 0:
         Resource image = (Resource)value;
         ResourceOwner reference = (ResourceOwner)this.owner;
         if(reference != null && image != null) {
            ((ResourceHolder)reference).recycler.recycle(image, true);
         }
         break;
      default:
         PooledBuffer buffer = (PooledBuffer)key;
         ArrayDeque pool = PooledBuffer.pool;
         // PooledBuffer.pool is shared, so each offer is made while holding its monitor.
         synchronized(pool) {
            pool.offer(buffer);
         }
      }
   }

   public CacheWeigher(RemovalListener owner) {
      super(500L);
      this.kind = 1;
      this.owner = owner;
   }
}
