/*
 * Orders Comparable values from largest to smallest; its reverse is the shared ascending natural
 * ordering.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalReverseOrdering extends OrderingBase implements Serializable {
   public static final NaturalReverseOrdering INSTANCE = new NaturalReverseOrdering();

   @Override
   public final int compare(Object var1, Object var2) {
      Comparable var3 = (Comparable)var1;
      Comparable var4 = (Comparable)var2;
      // Throws NullPointerException when the first value is null. Identical references return 0;
      // otherwise compareTo runs with the arguments swapped, giving descending order.
      var3.getClass();
      return var3 == var4 ? 0 : var4.compareTo(var3);
   }

   @Override
   public final OrderingBase reverse() {
      return NaturalAscendingOrdering.INSTANCE;
   }

   @Override
   public final String toString() {
      return "Ordering.natural().reverse()";
   }
}
