/*
 * Holds a relative offset pair dx, dy and passes fixed arguments to Lr0. equals uses
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which matches the bit-based
 * hashCode. toString prints the label RelativeReflectiveQuadTo, not the class name, followed by
 * both values.
 */
package unnamed;

public final class RelativeQuadTo extends Lr0 {
    public final float dx;
    public final float dy;

    public RelativeQuadTo(float dx, float dy) {
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        return Float.compare(this.dx, relativeQuadTo.dx) == 0 && Float.compare(this.dy, relativeQuadTo.dy) == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i = Float.floatToIntBits(this.dx) * 31;
        return Float.floatToIntBits(this.dy) + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return GeneralUtils.appendFloatChar(sb, this.dy, ')');
    }
}
