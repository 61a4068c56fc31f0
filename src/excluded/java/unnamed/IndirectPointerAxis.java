/*
 * Wraps an int axis value as a value object. Equality and hashCode use only value, so two
 * instances holding the same int are interchangeable, and sameValue compares raw ints the same
 * way.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int i) {
        this.value = i;
    }

    public static final boolean sameValue(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndirectPointerAxis)) {
            return false;
        }
        return this.value == ((IndirectPointerAxis) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}
