/*
 * Lookup table from StateKind ordinals to case numbers 1 through 7, filled once when the class
 * loads; any ordinal not assigned stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    // maps enum ordinals to switch case indices
    public static final int[] ordinalMap = new int[StateKind.valuesArray().length];

    static {
        try {
            // The indices written reach 6, so StateKind needs at least seven values or these
            // writes throw ArrayIndexOutOfBoundsException, which the catch blocks do not handle.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
