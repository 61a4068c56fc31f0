/*
 * An immutable path segment holding a relative offset (dx, dy), with equality, hashing and text
 * form built from the two floats.
 */
package unnamed;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo otherLine = (RelativeLineTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits values used by hashCode.
        return Float.compare(this.dx, otherLine.dx) == 0 &&
                Float.compare(this.dy, otherLine.dy) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the bit pattern of dx plus the bit pattern of dy.
        int dxHash = Float.floatToIntBits(this.dx) * 31;
        return dxHash + Float.floatToIntBits(this.dy);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeLineTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        // The helper appends dy followed by the closing parenthesis.
        return UrlBuilder.appendFloatAndChar(builder, this.dy, ')');
    }
}
