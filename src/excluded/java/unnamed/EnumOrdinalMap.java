/*
 * Static table sized to the length of bC0.F() that gives positions 0 to 6 the case numbers 1 to 7,
 * for example position 3 gets 1 and position 0 gets 6. Any position not assigned stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] typeMap = new int[bC0.F().length];

    static {
        // Each store has its own try, so a NoSuchFieldError in one leaves the others applied.
        try {
            typeMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            typeMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            typeMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            typeMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            typeMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            typeMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
