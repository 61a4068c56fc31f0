/*
 * Lookup table from RoundingMode ordinal to a case number from 1 to 8, filled once by the static
 * initializer.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeMapping {
    /**
     * Sized to the enum's value count; any constant not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // Each assignment sits in its own try block, so a constant absent at runtime
        // (NoSuchFieldError) leaves only its own entry at 0 while the others still load.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
