/*
 * Replays one of three composable content calls with the arguments it captured, acting as a
 * Function2 that takes a Composer. The value of variant picks which call is made. Every branch
 * passes the same captured values and the same flag handling. Each call returns Unit.
 */
package unnamed;

public final class ComposableUpdater implements Function2 {
	/**
	 * Selects the branch: 0 is box, 1 is row, and any other value falls to column.
	 */
	public final int variant;
	public final Action content;
	public final ThemeHolder modifier;
	public final boolean flag;
	public final ColorScheme colors;
	public final ShapeHolder shape;
	public final ElevationHolder elevation;
	public final ShadowState shadowState;
	public final Typography typography;
	public final Action2 shapes;
	public final ComposableContent textStyle;
	/**
	 * This field is passed through unchanged as the last argument of every call.
	 */
	public final int defaultFlags;
	/**
	 * Its low bit is forced on before use.
	 */
	public final int changed;

	/**
	 * The three trailing ints map as follows: n becomes changed, n2 becomes defaultFlags, and n3
	 * becomes variant, which differs from the order the fields are declared in.
	 */
	public ComposableUpdater(final Action a, final ThemeHolder themeHolder, final boolean b, final ColorScheme colorScheme, final ShapeHolder shapeHolder, final ElevationHolder elevationHolder, final ShadowState shadowState, final Typography typography, final Action2 action2, final ComposableContent composableContent, final int n, final int n2, final int n3) {
		this.variant = n3;
		this.content = a;
		this.modifier = themeHolder;
		this.flag = b;
		this.colors = colorScheme;
		this.shape = shapeHolder;
		this.elevation = elevationHolder;
		this.shadowState = shadowState;
		this.typography = typography;
		this.shapes = action2;
		this.textStyle = composableContent;
		this.changed = n;
		this.defaultFlags = n2;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final int variant = this.variant;
		final Composer composer = (Composer) o;
		switch (variant) {
			case 0: {
				// OR-ing 1 sets the lowest bit of changed, so changed = 4 becomes 5 before
				// Flags.updateChangedFlags transforms it.
				final int updateChangedFlags = Flags.updateChangedFlags(this.changed | 1);
				IntegerType.contentBox(this.content, this.modifier, this.flag, this.colors, this.shape, this.elevation, this.shadowState, this.typography, this.shapes, this.textStyle, composer, updateChangedFlags, this.defaultFlags);
				return Unit.INSTANCE;
			}
			case 1: {
				final int updateChangedFlags = Flags.updateChangedFlags(this.changed | 1);
				IntegerType.contentRow(this.content, this.modifier, this.flag, this.colors, this.shape, this.elevation, this.shadowState, this.typography, this.shapes, this.textStyle, composer, updateChangedFlags, this.defaultFlags);
				return Unit.INSTANCE;
			}
			default: {
				final int updateChangedFlags = Flags.updateChangedFlags(this.changed | 1);
				IntegerType.contentColumn(this.content, this.modifier, this.flag, this.colors, this.shape, this.elevation, this.shadowState, this.typography, this.shapes, this.textStyle, composer, updateChangedFlags, this.defaultFlags);
				return Unit.INSTANCE;
			}
		}
	}
}
