/*
 * Holds a bias and turns it into a horizontal position inside the available space.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Bias -1 gives offset 0, bias 0 centres the item and bias 1 pushes it to the far side, and
     * any layout direction other than Ltr flips the sign. For example, size 20 in space 100 gives
     * centered 40, so bias 1 yields 80 and bias -1 yields 0.
     */
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float centered = (space - size) / 2.0F;
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((1 + resolvedBias) * centered);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalBias)) return false;
        return Float.compare(bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(bias);
    }

    @Override
    public final String toString() {
      return "Horizontal(bias=" + bias + ')';
    }
}
