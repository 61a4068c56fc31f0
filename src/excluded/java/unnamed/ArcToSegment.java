/*
 * Immutable description of one arc-to path step: two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags and the arcStartX/arcStartY coordinate. It provides value-based equality, a
 * matching hash and a readable toString. Every field is final and is set once in the constructor.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {
    public final float arcStartX;
    public final float arcStartY;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3, false, false);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all seven fields, and the floats go through Float.compare. Two NaN values
        // therefore count as equal, while 0.0f and -0.0f do not, unlike with ==.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment arcToSegment = (ArcToSegment) obj;
        if (Float.compare(this.horizontalEllipseRadius, arcToSegment.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arcToSegment.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arcToSegment.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != arcToSegment.isMoreThanHalf || this.isPositiveArc != arcToSegment.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartX, arcToSegment.arcStartX) != 0) {
            return false;
        }
        return Float.compare(this.arcStartY, arcToSegment.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields with multiplier 31, mapping booleans to 1231 or 1237 as
        // Boolean.hashCode does. floatToIntBits gives every NaN one bit pattern and keeps 0.0f
        // apart from -0.0f, which agrees with the Float.compare rules in equals.
        return Float.floatToIntBits(this.arcStartY) + StringUtils2.combine(this.arcStartX, ((StringUtils2.combine(this.theta, StringUtils2.combine(this.verticalEllipseRadius, Float.floatToIntBits(this.horizontalEllipseRadius) * 31, 31), 31) + (this.isMoreThanHalf ? 1231 : 1237)) * 31 + (this.isPositiveArc ? 1231 : 1237)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as ArcTo(horizontalEllipseRadius=2.0, verticalEllipseRadius=1.0,
        // theta=0.0, isMoreThanHalf=false, isPositiveArc=true, arcStartX=3.0, arcStartY=4.0). The
        // last value and the closing parenthesis are handed to PatternFactory.appendValueAndClose.
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        return PatternFactory.appendValueAndClose(sb, this.arcStartY, ')');
    }
}
