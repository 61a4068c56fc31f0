/*
 * Builds a lookup table indexed by LifecycleEventType ordinal. Each of the seven events gets a
 * case number from 1 to 7 for use in switch statements.
 */
package unnamed;

public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$unnamed$LifecycleEventType;

   static {
      int[] var0 = new int[LifecycleEventType.values().length];
      // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
      // instead of failing class initialization. Ordinals not assigned here also read as 0.
      try {
         var0[LifecycleEventType.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError var1) {
      }
      try {
         var0[LifecycleEventType.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError var1) {
      }
      try {
         var0[LifecycleEventType.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError var1) {
      }
      try {
         var0[LifecycleEventType.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError var1) {
      }
      try {
         var0[LifecycleEventType.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError var1) {
      }
      try {
         var0[LifecycleEventType.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError var1) {
      }
      try {
         var0[LifecycleEventType.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError var1) {
      }
      $SwitchMap$unnamed$LifecycleEventType = var0;
   }
}
