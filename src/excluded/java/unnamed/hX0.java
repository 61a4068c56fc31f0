/*
 * Wraps a packed long carrying a unit type and a float, with static helpers that read, compare,
 * hash and format it.
 */
package unnamed;

// Packs a unit type into bits 32..39 and a float value into the low 32 bits.
public final class hX0 {
    public final long packedValue;
    public static final iX0[] UNIT_TYPES = {new iX0(0L), new iX0(4294967296L), new iX0(8589934592L)};
    public static final long UNSPECIFIED = In0.B(0L, Float.NaN);

    public hX0(long j) {
        this.packedValue = j;
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static final long getType(long j) {
        // 1095216660480 is 0xFF00000000, so only bits 32 to 39 remain.
        return j & 1095216660480L;
    }

    public static final long getUnitType(long j) {
        // The type bits, shifted down, index a three-entry table, so 4294967296 (1 shifted left
        // 32) selects entry 1; any type above 2 throws ArrayIndexOutOfBoundsException.
        return UNIT_TYPES[(int) ((j & 1095216660480L) >>> 32)].value;
    }

    public static final float getValue(long j) {
        return Float.intBitsToFloat((int) (j & 0xffffffffL));
    }

    public static int hash(long j) {
        // Xors the high and low 32 bits, matching hashCode to packed equality.
        return (int) ((j >>> 32) ^ j);
    }

    public static String format(long j) {
        long unitType = getUnitType(j);
        // Type 1 with value 12.0 gives "12.0.sp", type 2 gives ".em", type 0 gives "Unspecified",
        // and any other table value gives "Invalid".
        return iX0.typesEqual(unitType, 0L) ? "Unspecified" : iX0.typesEqual(unitType, 4294967296L) ? getValue(j) + ".sp" : iX0.typesEqual(unitType, 8589934592L) ? getValue(j) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof hX0) && this.packedValue == ((hX0) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return hash(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
