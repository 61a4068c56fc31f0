/*
 * Integer min as a function object. The shared MIN instance unboxes both arguments through
 * Number.intValue and returns the smaller, so (7, 3) gives 3 and 2.9 counts as 2.
 */
package unnamed;

public final class MinFunction extends IntrinsicFunction implements Function2 {
   public static final MinFunction MIN = new MinFunction(2, IntegerType.class, "min", "min(II)I", 1);

   @Override
   public Object invoke(Object first, Object second) {
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
