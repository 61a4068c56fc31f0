/*
 * Wraps one long that holds two 32-bit float halves, with value equality and text formatting.
 */
package unnamed;

public final class PackedDpOffset {
    public final long packedValue;

    public PackedDpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String format(long it) {
        // The sentinel is checked before unpacking, so it prints by name instead of as two floats.
        if (it == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The high 32 bits give x and the low 32 bits give y.
        float x = Float.intBitsToFloat((int) (it >> 32));
        float y = Float.intBitsToFloat((int) (it & 0xFFFFFFFFL));
        return "(" + kF.c(x) + ", " + kF.c(y) + ")";
    }

    public boolean equals(Object obj) {
        return (obj instanceof PackedDpOffset)
                && packedValue == ((PackedDpOffset) obj).packedValue;
    }

    public int hashCode() {
        long it = packedValue;
        // Folds the high and low halves with XOR, matching Long.hashCode.
        return (int) (it ^ (it >>> 32));
    }

    public String toString() {
        return format(packedValue);
    }
}
