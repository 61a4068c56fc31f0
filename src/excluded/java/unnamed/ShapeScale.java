/*
 * Immutable set of eight eG0 shape slots, from extraSmall to extraExtraLarge, with value equality,
 * hashing and a text form. Only five slots come from the constructor. The three increased and
 * largest slots are always filled from jN0 statics, so callers choose only five.
 */
package unnamed;

public final class ShapeScale {

    public final eG0 extraSmall;
    public final eG0 small;
    public final eG0 medium;

    public final eG0 large;

    public final eG0 extraLarge;
    public final eG0 largeIncreased;
    public final eG0 extraLargeIncreased;
    public final eG0 extraExtraLarge;


    public ShapeScale(eG0 extraSmall, eG0 small, eG0 medium, eG0 large, eG0 extraLarge) {
        // These three ignore the arguments; every instance reads the same jN0 fields at
        // construction.
        eG0 largeIncreased = jN0.e;
        eG0 extraLargeIncreased = jN0.g;
        eG0 extraExtraLarge = jN0.h;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    /**
     * Getters exist only for large and medium; other slots are read through the public fields.
     */
    public final eG0 getLarge() {
        return large;
    }

    public final eG0 getMedium() {
        return medium;
    }


    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShapeScale)) return false;

        ShapeScale otherShapes = (ShapeScale) other;

        // Each slot is compared with vZ.j in field order, and the first mismatch returns false.
        if (!vZ.j(extraSmall, otherShapes.extraSmall)) return false;
        if (!vZ.j(small, otherShapes.small)) return false;
        if (!vZ.j(medium, otherShapes.medium)) return false;
        if (!vZ.j(large, otherShapes.large)) return false;
        if (!vZ.j(extraLarge, otherShapes.extraLarge)) return false;
        if (!vZ.j(largeIncreased, otherShapes.largeIncreased)) return false;
        if (!vZ.j(extraLargeIncreased, otherShapes.extraLargeIncreased)) return false;
        if (!vZ.j(extraExtraLarge, otherShapes.extraExtraLarge)) return false;

        return true;
    }

    @Override public int hashCode() {
        // Combines all eight hashes with multiplier 31 in field order; any null slot makes this
        // throw NullPointerException.
        int result = extraSmall.hashCode();
        result = 31 * result + small.hashCode();
        result = 31 * result + medium.hashCode();
        result = 31 * result + large.hashCode();
        result = 31 * result + extraLarge.hashCode();
        result = 31 * result + largeIncreased.hashCode();
        result = 31 * result + extraLargeIncreased.hashCode();
        result = 31 * result + extraExtraLarge.hashCode();
        return result;
    }

    @Override public String toString() {
        return "Shapes(extraSmall=" + extraSmall
                + ", small=" + small
                + ", medium=" + medium
                + ", large=" + large
                + ", largeIncreased=" + largeIncreased
                + ", extraLarge=" + extraLarge
                + ", extralargeIncreased=" + extraLargeIncreased
                + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
