/*
 * A PathSegment value that carries four float offsets and is compared, hashed and printed field by
 * field. Two instances with the same four floats are equal and hash alike, so they can serve as
 * map keys or be deduplicated.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches the bit-based hashing and keeps equals consistent with hashCode.
        return Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order dx1, dy1, dx2, dy2, with dx1 scaled by 31 first and the
        // bits of dy2 added last.
        return Float.floatToIntBits(this.dy2) + StringUtils2.B(this.dx2, StringUtils2.B(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return PatternFactory.t(sb, this.dy2, ')');
    }
}
