/*
 * Mutable holder for one int count with value-style equality, hashing and a DeltaCounter(count=N)
 * text form.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other = (DeltaCounter) obj;
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself, so changing count while an instance sits in a hash-based
        // collection leaves it stored under its old hash.
        return this.count;
    }

    @Override
    public final String toString() {
        return PatternFactory.appendField(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
