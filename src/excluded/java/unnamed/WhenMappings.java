/*
 * Lookup table from StateType ordinals to switch case numbers, sized to the number of enum values.
 */
package unnamed;

public abstract class WhenMappings {
    public static final int[] switchMapping = new int[StateType.values().length];

    static {
        // Ordinal 3 maps to case 1 and ordinal 0 to case 6, for example; any slot past index 6
        // stays 0.
        try {
            switchMapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
