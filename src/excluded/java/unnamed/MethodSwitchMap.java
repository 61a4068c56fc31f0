/*
 * Fills, at class load, a table sized to the MethodKinds constants.
 */
package unnamed;

/** Maps method kind ordinals to the case numbers used in switch statements. */
public abstract class MethodSwitchMap {
    public static final int[] mapping = new int[MethodKinds.values().length];

    static {
        // Separate try blocks let a NoSuchFieldError skip one entry only; unset slots stay 0. For
        // example ordinal 3 gives case 1, and ordinal 0 gives case 6.
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
