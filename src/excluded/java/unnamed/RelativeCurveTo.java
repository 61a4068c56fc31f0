/*
 * Immutable path command carrying two relative control offsets, with value-based equality, hashing
 * and a readable string form.
 */
package unnamed;

public final class RelativeCurveTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveTo(float f2, float f3, float f4, float f5) {
        super(2, true, false);
        this.dx1 = f2;
        this.dy1 = f3;
        this.dx2 = f4;
        this.dy2 = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the bit-based hashCode, so equal commands hash alike.
        return Float.compare(this.dx1, other.dx1) == 0 && Float.compare(this.dy1, other.dy1) == 0 && Float.compare(this.dx2, other.dx2) == 0 && Float.compare(this.dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's bits times 31, folds in dy1 and then dx2 through
        // UiHelpers.hashFloatCombine with multiplier 31, and adds dy2's raw bits last.
        return Float.floatToIntBits(this.dy2) + UiHelpers.hashFloatCombine(this.dx2, UiHelpers.hashFloatCombine(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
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
        return GeneralUtils.appendFloatChar(sb, this.dy2, ')');
    }
}
