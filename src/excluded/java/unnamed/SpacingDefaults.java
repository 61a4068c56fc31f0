/*
 * Shared dimension defaults: size 40, padding 4, with spacing reusing the padding value.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final float DEFAULT_SIZE;
    public static final float DEFAULT_PADDING;
    public static final float DEFAULT_SPACING;

    static {
        DEFAULT_SIZE = (float) 40.0;
        DEFAULT_PADDING = (float) 4.0;
        // Spacing is assigned from padding, so both are 4.
        DEFAULT_SPACING = DEFAULT_PADDING;
    }
}
