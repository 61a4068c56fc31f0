package unnamed;

public abstract class GrowthPolicy {
   public abstract GrowthPolicy copyWith(Object source);

   // Grows by about half; jumps to the next power of two when that is not enough
   public static int newCapacity(int current, int required) {
      if(required < 0) {
         throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
      } else if(required <= current) {
         return current;
      } else {
         int grown = current + (current >> 1) + 1;
         if(grown < required) {
            grown = Integer.highestOneBit(required - 1) << 1;
         }

         return grown < 0 ? Integer.MAX_VALUE : grown;
      }
   }
}
