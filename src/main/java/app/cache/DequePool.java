/*
 * Wraps one ArrayDeque created at construction; only the size value 1 changes how it is allocated.
 */
package app.cache;

import app.support.Preconditions;

import java.util.ArrayDeque;

public final class DequePool {
   public final ArrayDeque pool;

   public DequePool(int size) {
      if (size != 1) {
         // Any size other than 1, including 0 or a negative value, gets a deque of default
         // capacity.
         ArrayDeque<Object> buffer = new ArrayDeque<>();
         this.pool = buffer;
      } else {
         char[] chars = Preconditions.chars;
         // Mode 1 starts with a zero-capacity queue.
         ArrayDeque<Object> buffer = new ArrayDeque<>(0);
         this.pool = buffer;
      }
   }
}
