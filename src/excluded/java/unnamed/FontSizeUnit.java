/*
 * Wraps a raw long unit tag and compares instances by that value; hashCode XORs the high and low
 * 32-bit halves, and toString names the tag.
 */
package unnamed;

public final class FontSizeUnit {
    public final long rawValue;

    public FontSizeUnit(long j) {
        this.rawValue = j;
    }

    public static final boolean rawEquals(long j, long j2) {
        return j == j2;
    }

    public static String toDebugString(long j) {
        // Only three raw values have names: 0 is Unspecified, 1L<<32 is Sp and 2L<<32 is Em; any
        // other value prints Invalid.
        return rawEquals(j, 0L) ? "Unspecified" : rawEquals(j, 4294967296L) ? "Sp" : rawEquals(j, 8589934592L) ? "Em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FontSizeUnit)) {
            return false;
        }
        return this.rawValue == ((FontSizeUnit) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        long j = this.rawValue;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return toDebugString(this.rawValue);
    }
}
