/*
 * Closed float interval whose equality treats every inverted range as one value: equals matches
 * any two inverted ranges, and hashCode gives them all -1 so the two stay consistent.
 */
package unnamed;

public final class FloatRange {
    public final float lower;
    public final float upper;

    public FloatRange(float f, float f2) {
        this.lower = f;
        this.upper = f2;
    }

    public static boolean lessThanOrEquals(Float f, Float f2) {
        // Both arguments are unboxed, so a null throws NullPointerException.
        return f.floatValue() <= f2.floatValue();
    }

    public final boolean isInverted() {
        // This is also true when either bound is NaN, because any comparison with NaN is false;
        // for example, (2, 1) and (NaN, 0) are both inverted.
        boolean z = this.lower <= this.upper;
        return !z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            if (isInverted() && ((FloatRange) obj).isInverted()) {
                return true;
            }
            FloatRange floatRange = (FloatRange) obj;
            // Float == treats 0.0 and -0.0 as equal, so hashCode folds -0.0 into 0.0 before
            // hashing.
            return this.lower == floatRange.lower && this.upper == floatRange.upper;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isInverted()) {
            return -1;
        }
        return (Float.hashCode(this.lower + 0.0f) * 31) + Float.hashCode(this.upper + 0.0f);
    }

    @Override
    public final String toString() {
        return ((Object) Float.toString(this.lower)) + ".." + ((Object) Float.toString(this.upper));
    }
}
