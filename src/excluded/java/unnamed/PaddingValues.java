/*
 * Value object holding four float padding sides, with equals, hashCode and toString over all four.
 */
package unnamed;

public final class PaddingValues
extends InspectorBase {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        // The superclass arguments are fixed here; the sides are stored only in this class's
        // fields.
        super(1, false, true);
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaddingValues)) {
            return false;
        }
        PaddingValues other = (PaddingValues) object;
        float otherStart = other.start;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.start, otherStart) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.end, other.end) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from start's bits times 31, folds in top and end through
        // UiHelpers.hashFloatCombine, then adds bottom's bits.
        int n = Float.floatToIntBits(this.start) * 31;
        int n2 = UiHelpers.hashFloatCombine(this.top, n, 31);
        int n3 = UiHelpers.hashFloatCombine(this.end, n2, 31);
        return Float.floatToIntBits(this.bottom) + n3;
    }

    @Override
    public final String toString() {
        // Appends the four sides in start, top, end, bottom order with fixed separators and closes
        // with ')'.
        return StringBuilderUtil.appendAndClose(new StringBuilder("").append(this.start).append("").append(this.top).append("").append(this.end)
                .append(""), this.bottom, ')');
    }
}
