/*
 * Positive integer pixel count compared by value; hashCode is px itself and toString prints the
 * bare number.
 */
package unnamed;

public final class PixelValue extends g21 {
    public final int px;

    public PixelValue(int px) {
        this.px = px;
        // Zero or negatives, such as -3, throw after the field is assigned.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof PixelValue) && this.px == ((PixelValue) other).px);
    }

    public int hashCode() {
        return px;
    }

    public String toString() {
        return String.valueOf(px);
    }
}
