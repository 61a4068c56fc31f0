/*
 * Chains two comparators lexicographically: the second is consulted only when the first reports a
 * tie. Equality, hashing and text form all derive from the comparator array, so two instances
 * built from equal comparators in the same order compare equal and hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends OrderingBase implements Serializable {
   public final Comparator[] comparators;

   public CompoundOrdering(SortKeyComparator var1, SortKeyComparator var2) {
      this.comparators = new Comparator[]{var1, var2};
   }

   @Override
   public final int compare(Object var1, Object var2) {
      // Returns the first nonzero result. For comparators giving 0 and then -3 the result is -3,
      // and it is 0 only when every comparator ties.
      for(int var3 = 0; var3 < this.comparators.length; ++var3) {
         int var4 = this.comparators[var3].compare(var1, var2);
         if (var4 != 0) {
            return var4;
         }
      }

      return 0;
   }

   @Override
   public final boolean equals(Object var1) {
      if (var1 == this) {
         return true;
      } else if (var1 instanceof CompoundOrdering) {
         CompoundOrdering var2 = (CompoundOrdering)var1;
         // Order matters, so an ordering of (a, b) is not equal to one of (b, a).
         return Arrays.equals(this.comparators, var2.comparators);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.comparators);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Ordering.compound(");
      return PatternFactory.appendSuffix(Arrays.toString(this.comparators), ")", builder);
   }
}
