/*
 * Packs a density and a font scale, both floats, into one long: the density's raw bits go in the
 * high 32 bits and the font scale's in the low 32. UNSPECIFIED packs two NaNs, and describe
 * unpacks a long back into both floats.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int NONE;
    public static final long UNSPECIFIED;

    static {
        NONE = 0;
        UNSPECIFIED = packDensity(Float.NaN, Float.NaN);
    }

    public static long packDensity(float density, float fontScale) {
        // The mask stops a negative font scale's sign-extended bits from overwriting the density
        // half.
        return (((long) Float.floatToRawIntBits(density)) << 32) | (((long) Float.floatToRawIntBits(fontScale)) & 4294967295L);
    }

    public static String describe(long packed) {
        float density = Float.intBitsToFloat((int) (packed >> 32));
        float fontScale = Float.intBitsToFloat((int) (packed & 4294967295L));
        return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
