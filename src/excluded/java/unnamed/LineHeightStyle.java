/*
 * Value type holding a float alignment and two int codes, trim and mode. Its equality, hash and
 * text all use these three fields, and Default pairs the DEFAULT alignment with trim 17 and mode
 * 0.
 */
package unnamed;

public final class LineHeightStyle {
    public static final LineHeightStyle Default = new LineHeightStyle(LineAlignment.DEFAULT, 17, 0);
    public final float alignment;
    public final int trim;
    public final int mode;

    public LineHeightStyle(float alignment, int trim, int mode) {
        super();
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineHeightStyle)) {
            return false;
        }
        // Float.compare makes NaN alignments equal to each other and separates 0.0 from -0.0,
        // which matches the bit-based hash below.
        if (Float.compare(this.alignment, ((LineHeightStyle) other).alignment) != 0) {
            return false;
        }
        if (this.trim == ((LineHeightStyle) other).trim && this.mode == ((LineHeightStyle) other).mode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31, so objects that are equal always get
        // equal hashes.
        return (Float.floatToIntBits(this.alignment) * 31 + this.trim) * 31
                + this.mode;
    }

    @Override
    public final String toString() {
        return "LineHeightStyle(alignment=" + LineAlignment.describe(this.alignment) + ", trim=" + LineTrim.describe(this.trim) + ",mode=" + LineHeightStyleMode.toString_impl(this.mode) + ")";
    }
}
