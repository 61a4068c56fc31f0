/*
 * A path segment that draws a straight line to the absolute point (x, y), compared and hashed by
 * its coordinates.
 */
package unnamed;

public final class LineTo extends PathSegment {
	public final float x;
	public final float y;

	public LineTo(final float x, final float y) {
		super(3, false, false);
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LineTo)) {
			return false;
		}
		final LineTo lineTo = (LineTo) other;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
		// the bitwise hash below.
		return Float.compare(this.x, lineTo.x) == 0 && Float.compare(this.y, lineTo.y) == 0;
	}

	@Override
	public int hashCode() {
		// The bit patterns of x and y are combined with the usual multiply-by-31 scheme.
		return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("LineTo(x=");
		sb.append(this.x);
		sb.append(", y=");
		return PatternFactory.appendValue(sb, this.y, ')');
	}
}
