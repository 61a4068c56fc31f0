/*
 * Modifier element that carries colors, a shape, an enabled flag and a mode, and copies them into
 * a StyledState node. equals and hashCode cover all four fields; create builds a fresh node, and
 * update overwrites an existing one.
 */
package unnamed;

final class StyledElement extends ModifierNodeElement {
	public final ColorSet colors;
	public final JsonCodec shape;
	public final boolean enabled;
	public final Orientation mode;

	public StyledElement(ColorSet colors, JsonCodec shape, boolean enabled, Orientation mode) {
		this.colors = colors; this.shape = shape; this.enabled = enabled; this.mode = mode;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof StyledElement element)) return false;
		if (!Intrinsics.areEqual(colors, element.colors)) return false;
		if (!Intrinsics.areEqual(shape, element.shape)) return false;
		if (enabled != element.enabled) return false;
		if (mode != element.mode) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = colors.hashCode() * 31 + shape.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode returns, which keeps the hash consistent
		// with equals comparing enabled by value.
		result = result * 31 + (enabled ? 1231 : 1237);
		result = result * 31 + mode.hashCode();
		return result;
	}

	@Override
	public final ActionDispatcherBase create() {
		StyledState state = new StyledState();
		state.colors = colors;
		state.shape = shape;
		state.enabled = enabled;
		state.mode = mode;
		return state;
	}

	@Override
	public final void update(ActionDispatcherBase node) {
		// The node must be a StyledState, as create produces; any other type fails the cast.
		StyledState state = (StyledState) node;
		state.colors = colors;
		state.shape = shape;
		state.enabled = enabled;
		state.mode = mode;
	}
}
