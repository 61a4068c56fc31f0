/*
 * Holds two objects as a value pair and checks whether a pair of enum constants matches the stored
 * first and second values.
 */
package unnamed;

public final class PairKey implements EnumPair {
    public final Object first;
    public final Object second;

    public PairKey(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean matches(Enum initial, Enum target) {
        // initial and target must be non-null, since equals is called on them.
        return initial.equals(getFirst()) && target.equals(getSecond());
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any EnumPair and compares first and second with Intrinsics.areEqual.
        if (!(obj instanceof EnumPair)) {
            return false;
        }
        EnumPair enumPair = (EnumPair) obj;
        if (!Intrinsics.areEqual(this.first, enumPair.getFirst()) || !Intrinsics.areEqual(this.second, enumPair.getSecond())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        // The hash is 31 times the hash of first plus the hash of second, with null counting as 0.
        // For hashes 2 and 5 that gives 67.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            secondHash = obj2.hashCode();
        }
        return hashCode + secondHash;
    }
}
