/*
 * Records a cached item's priority, timestamps and reference count; each new entry starts with one
 * reference, zero size, and a last access equal to its creation time in epoch milliseconds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CacheEntry {
   public long sizeBytes;
   public final int priority;
   public final long createdAt;
   public long lastAccessAt;
   public final AtomicInteger refCount;

   public CacheEntry(EntryConfig config) {
      super();
      this.priority = config.priority;
      this.createdAt = System.currentTimeMillis();
      this.lastAccessAt = this.createdAt;
      this.refCount = new AtomicInteger(1);
   }
}
