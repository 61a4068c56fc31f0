/*
 * Three spacing values that all equal 4.0, since each is copied from the one before.
 */
package unnamed;

public abstract class SpacingConstants {
    public static final float SMALL_SPACING;
    public static final float MEDIUM_SPACING;
    public static final float LARGE_SPACING;

    static {
        SMALL_SPACING = (float) 4.0;
        MEDIUM_SPACING = SMALL_SPACING;
        LARGE_SPACING = MEDIUM_SPACING;
    }
}
