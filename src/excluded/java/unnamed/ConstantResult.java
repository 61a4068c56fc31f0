/*
 * A terminal comparison step holding a fixed int result. Every intersect and union call ignores
 * its arguments and returns this same object. Once a chain of comparisons reaches it, later steps
 * cannot change the outcome that getValue reports.
 */
package unnamed;

import java.util.Comparator;

public final class ConstantResult extends ComparisonStep {
   public final int value;

   public ConstantResult(int var1) {
      this.value = var1;
   }

   @Override
   public final ComparisonStep intersectInt(int var1, int var2) {
      return this;
   }

   @Override
   public final ComparisonStep intersectLong(long var1, long var3) {
      return this;
   }

   @Override
   public final ComparisonStep intersectObject(Object var1, Object var2, Comparator var3) {
      return this;
   }

   @Override
   public final ComparisonStep intersectBoolean(boolean var1, boolean var2) {
      return this;
   }

   @Override
   public final ComparisonStep unionBoolean(boolean var1, boolean var2) {
      return this;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
