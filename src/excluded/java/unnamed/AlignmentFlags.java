/*
 * Holds a range and an item as start/end integers and tests how the item's edges compare with the
 * range's edges, as chosen by a flag mask; callers set the five public fields and then call fits.
 */
package unnamed;

public final class AlignmentFlags {
   public int flags;
   public int rangeStart;
   public int rangeEnd;
   public int itemStart;
   public int itemEnd;

   // each nibble of flags lists the accepted outcomes: 1 greater, 2 equal, 4 less
   public final boolean fits() {
      int flags = this.flags;
      int comparison = 2;
      // The nibbles at shifts 0, 4, 8 and 12 check itemStart against rangeStart, itemStart against
      // rangeEnd, itemEnd against rangeStart and itemEnd against rangeEnd; a zero nibble skips its
      // check, so flags 0 always fits.
      if((flags & 7) != 0) {
         int itemStart = this.itemStart;
         int rangeStart = this.rangeStart;
         if(((itemStart > rangeStart ? 1 : itemStart == rangeStart ? 2 : 4) & flags) == 0) {
            return false;
         }
      }

      if((flags & 112) != 0) {
         int itemStart = this.itemStart;
         int rangeEnd = this.rangeEnd;
         if(((itemStart > rangeEnd ? 1 : itemStart == rangeEnd ? 2 : 4) << 4 & flags) == 0) {
            return false;
         }
      }

      if((flags & 1792) != 0) {
         int itemEnd = this.itemEnd;
         int rangeStart = this.rangeStart;
         if(((itemEnd > rangeStart ? 1 : itemEnd == rangeStart ? 2 : 4) << 8 & flags) == 0) {
            return false;
         }
      }

      if((flags & 28672) != 0) {
         int itemEnd = this.itemEnd;
         int rangeEnd = this.rangeEnd;
         if(itemEnd > rangeEnd) {
            comparison = 1;
         } else if(itemEnd != rangeEnd) {
            comparison = 4;
         }

         // Example: flags 0x2000 with itemEnd 10 and rangeEnd 10 keeps comparison 2, and 2 << 12
         // matches, so it passes; itemEnd 11 gives 1 << 12 and fails.
         if((flags & comparison << 12) == 0) {
            return false;
         }
      }

      return true;
   }
}
