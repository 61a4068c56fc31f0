/*
 * Corner size given as a percentage: calculateSize scales qO0.c(size) by percent / 100, so 25 with
 * 200 gives 50.
 */
package unnamed;

public final class Tr0 implements CornerSizeFunction {
    public final float percent;

    public Tr0(float percent) {
        this.percent = percent;
        // Values outside 0 to 100 are passed to Debug2.require with the message.
        if (percent < 0.0F || percent > 100.0F) {
            Debug2.require("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float calculateSize(long size, DensityScope density) {
        float rawValue = qO0.c(size);
        return this.percent / (float) 100 * rawValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Tr0)) {
            return false;
        } else {
            Tr0 that = (Tr0) other;
            // Float.compare keeps this consistent with hashCode: 0.0 and -0.0 differ, NaN equals
            // NaN.
            return Float.compare(this.percent, that.percent) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
