package unnamed;

public final class PooledObject {
   public int count;
   public EntryInfo first;
   public EntryInfo second;
   public static final ObjectPool pool = new ObjectPool(20);

   // Reuses a pooled instance when one is available
   public static PooledObject obtain() {
      PooledObject fin;
      // A null from acquire means no pooled instance was free, so a fresh one is allocated.
      return (fin = (PooledObject) pool.acquire()) == null ? new PooledObject() : fin;
   }
}
