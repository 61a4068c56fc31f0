/*
 * Mutable bundle of density, layout direction, canvas and packed size, with value-based equality.
 */
package unnamed;

public final class DrawParams {
	public Density density;
	public LayoutDirection layoutDirection;
	public CanvasHolder canvas;
	public long size;

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DrawParams)) {
			return false;
		}
		final DrawParams drawParams = (DrawParams) other;
		// Layout directions are compared by identity, and the packed size is compared through
		// SizeUtils.equalsSize rather than with ==.
		return Intrinsics.equalsNullable(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Intrinsics.equalsNullable(this.canvas, drawParams.canvas) && SizeUtils.equalsSize(this.size, drawParams.size);
	}

	@Override
	public int hashCode() {
		// The hash depends on public mutable fields, so changing any of them changes the hash
		// code.
		int result = java.util.Objects.hashCode(this.density) * 31;
		result = (java.util.Objects.hashCode(this.layoutDirection) + result) * 31;
		result = (java.util.Objects.hashCode(this.canvas) + result) * 31;
		// XOR-ing the long with its upper 32 bits folds both halves into one int, the same way
		// Long.hashCode does.
		return (int) (this.size ^ this.size >>> 32) + result;
	}

	@Override
	public String toString() {
		return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeUtils.sizeToString(this.size) + ")";
	}
}
