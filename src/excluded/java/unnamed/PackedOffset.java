/*
 * Wraps a long that packs two ints, with static helpers doing the arithmetic on raw longs. equals,
 * hashCode and toString all go through packedValue.
 */
package unnamed;

/**
 * Two ints packed into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final long minus(long j, long j2) {
        // Each half is subtracted as an int, so it wraps within 32 bits, and the low result is
        // masked so its sign cannot spill into the high half. For example, (1, 5) minus (2, 3)
        // gives (-1, 2).
        return (long) ((int) (j >> 32) - (int) (j2 >> 32)) << 32
                | (int) (j & 0xffffffffL) - (int) (j2 & 0xffffffffL) & 0xffffffffL;
    }

    public static final long plus(long j, long j2) {
        // Same per-half int arithmetic as minus; for example, (1, 5) plus (2, -7) gives (3, -2).
        return (long) ((int) (j >> 32) + (int) (j2 >> 32)) << 32
                | (int) (j & 0xffffffffL) + (int) (j2 & 0xffffffffL) & 0xffffffffL;
    }

    public static String toString(long j) {
        StringBuilder sb = new StringBuilder("(");
        // The high half prints first, so packing x=3, y=-4 gives "(3, -4)".
        sb.append((int)(j >> 32));
        sb.append(", ");
        return PatternFactory.u(sb, (int)(j & 4294967295L), ')');
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PackedOffset) || this.packedValue != ((PackedOffset)other).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
      return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
      return toString(packedValue);
    }
}
