/*
 * Integer state kept in the ring buffer of its counter base. Both the read and the update lock on
 * the instance, so add always applies its delta to the latest stored value.
 */
package unnamed;

public final class SharedCounter extends AbstractCounter implements ValueState {
   @Override
   public final Object getValue() {
      Integer value;
      synchronized (this) {
         Object[] buffer = this.buffer;
         Intrinsics.checkNotNull(buffer);
         // Index of the most recent entry, computed from the head and tail positions and wrapped
         // into the buffer by masking with length minus one.
         value = ((Number) buffer[(int) (head + (int) (currentTail() + tail - head) - 1L) & buffer.length - 1]).intValue();
      }
      return value;
   }

   public final void add(int delta) {
      synchronized (this) {
         Object[] buffer = this.buffer;
         Intrinsics.checkNotNull(buffer);
         // Reading the latest value and storing value plus delta happen under the same lock, so
         // concurrent adds are not lost.
         this.storeValue(((Number) buffer[(int) (this.head + (int) (this.currentTail() + this.tail - this.head) - 1L) & buffer.length - 1]).intValue() + delta);
      }
   }

   public SharedCounter(int initialMax, int capacity, Scope3 scope) {
      super(initialMax, capacity, scope);
   }
}
