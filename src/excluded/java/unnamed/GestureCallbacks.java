/*
 * Immutable holder of six optional callbacks with value-style equality; the constructor fills only
 * first, third and fifth and always leaves second, fourth and sixth null.
 */
package unnamed;

public final class GestureCallbacks {
   /**
    * Mask 63 includes bits 1, 4 and 16, so DEFAULT has all six callbacks null.
    */
   public static final GestureCallbacks DEFAULT = new GestureCallbacks(null, null, null, 63);
   public final Callback first;
   public final Callback second;
   public final Callback third;
   public final Callback fourth;
   public final Callback fifth;
   public final Callback sixth;

   // bits 1, 4 and 16 of defaults replace first, third and fifth with null
   public GestureCallbacks(Callback first, Callback third, Callback fifth, int defaults) {
      // Example: defaults 4 with three non-null callbacks keeps first and fifth and stores null
      // for third.
      Callback firstValue = (defaults & 1) != 0 ? null : first;
      Callback thirdValue = (defaults & 4) != 0 ? null : third;
      Callback fifthValue = (defaults & 16) != 0 ? null : fifth;
      this.first = firstValue;
      this.second = null;
      this.third = thirdValue;
      this.fourth = null;
      this.fifth = fifthValue;
      this.sixth = null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof GestureCallbacks)) {
         return false;
      } else {
         GestureCallbacks callbacks = (GestureCallbacks)other;
         Callback otherFirst = callbacks.first;
         // Callbacks are compared by reference, not with equals, so holders with equal but
         // distinct callback objects are unequal.
         return this.first != otherFirst || this.second != callbacks.second || this.third != callbacks.third || this.fourth != callbacks.fourth || this.fifth != callbacks.fifth || this.sixth != callbacks.sixth ? false : result;
      }
   }

   @Override
   public final int hashCode() {
      Callback first = this.first;
      // Polynomial hash with multiplier 31 over the six fields in declaration order, counting null
      // as 0; DEFAULT therefore hashes to 0.
      int hash = (first != null ? first.hashCode() : 0) * 31;
      Callback second = this.second;
      int hash1 = (hash + (second != null ? second.hashCode() : 0)) * 31;
      Callback third = this.third;
      int hash2 = (hash1 + (third != null ? third.hashCode() : 0)) * 31;
      Callback fourth = this.fourth;
      int hash3 = (hash2 + (fourth != null ? fourth.hashCode() : 0)) * 31;
      Callback fifth = this.fifth;
      int hash4 = (hash3 + (fifth != null ? fifth.hashCode() : 0)) * 31;
      Callback sixth = this.sixth;
      return hash4 + (sixth != null ? sixth.hashCode() : 0);
   }
}
