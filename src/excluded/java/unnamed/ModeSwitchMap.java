/*
 * Builds a lookup from Mode ordinals to switch case labels; Measuring maps to 1, every other
 * ordinal stays 0, and the map stays all zero if Measuring is absent at run time.
 */
package unnamed;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$Mode;

   static {
      int[] map = new int[Mode.values().length];
      try {
         Mode measuring = Mode.Measuring;
         // 4 is the ordinal of Mode.Measuring
         map[4] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$Mode = map;
   }
}
