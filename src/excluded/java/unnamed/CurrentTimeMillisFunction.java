/*
 * Wraps System.currentTimeMillis as a function object that takes no arguments. INSTANCE passes
 * arity 0, System as owner and the JVM descriptor ()J (no parameters, long result) to PM, and
 * invoke boxes the current clock reading into a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends PM implements AM {

   public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);


   public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return Long.valueOf(System.currentTimeMillis());
   }
}
