/*
 * Wraps a long that packs two ints; equality and hashing use the raw long, and toString prints the
 * two halves as "first x second".
 */
package unnamed;

public final class PackedSize {
    public final long value;

    public static final boolean valuesEqual(long j, long j2) {
        return j == j2;
    }

    // The high 32 bits hold the first int, the low 32 bits the second.
    public static String format(long j) {
        return (int) (j >> 32) + " x " + (int) (j & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.value == ((PackedSize) obj).value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high half into the low half with XOR, the same scheme Long.hashCode uses.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.value);
    }

    public PackedSize(long j) {
        this.value = j;
    }
}
