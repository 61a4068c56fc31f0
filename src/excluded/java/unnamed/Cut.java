/*
 * Orders bounds built around a Comparable endpoint. compareTo places this cut above or below the
 * CutLimits LOWEST and HIGHEST sentinels and otherwise uses the endpoints' natural order. The
 * final equals is derived from that order, and subclasses supply bound descriptions, hashing and
 * isLessThan.
 */
package unnamed;

import java.io.Serializable;

public abstract class Cut implements Comparable, Serializable {
    public final Object endpoint;

    public Cut(Comparable comparable) {
        this.endpoint = comparable;
    }

    /**
     * Only the argument is checked against the sentinels. For other cuts the endpoints decide: 3
     * against 7 gives a negative value, and equal endpoints end in Boolean.compare(false, false),
     * which is 0.
     */
    public int compareTo(Cut cut) {
        if (cut == CutLimits.LOWEST) {
            return 1;
        }
        if (cut == CutLimits.HIGHEST) {
            return -1;
        }
        Object other = cut.endpoint;
        NaturalOrdering naturalOrdering = NaturalOrdering.INSTANCE;
        int compareTo = ((Comparable) this.endpoint).compareTo(other);
        return compareTo != 0 ? compareTo : Boolean.compare(false, false);
    }

    public abstract void describeAsLowerBound(StringBuilder sb);

    public abstract void describeAsUpperBound(StringBuilder sb);

    public Comparable getEndpoint() {
        return (Comparable) this.endpoint;
    }

    @Override
    public abstract int hashCode();

    public abstract boolean isLessThan(Comparable comparable);

    @Override
    public int compareTo(Object obj) {
        // Bridge for raw Comparable callers; a non-Cut argument fails with ClassCastException at
        // the cast.
        return compareTo((Cut) obj);
    }

    // Cuts whose endpoints cannot be compared are treated as unequal.
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Cut) {
            try {
                if (compareTo((Cut) obj) == 0) {
                    return true;
                }
                return false;
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }
}
