/*
 * Static design tokens for a panel: color roles, corner shapes and sizes, assigned once in the
 * static initializer from ColorRole, ShapeSize and DefaultDimensions.
 */
package unnamed;

public abstract class PanelTokens {

    /**
     * Fixed size of 56 units, stored as a float.
     */
    public static final float buttonSize = (float) 56.0d;
    public static final ColorRole contentColor;
    public static final ShapeSize cornerFull;
    public static final ShapeSize cornerLargeEnd;
    public static final ColorRole labelColor;
    public static final float minTouchSize;
    public static final ColorRole onSecondaryContainer;
    public static final ColorRole onSurfaceVariant;
    public static final ColorRole secondaryContainer;
    public static final ColorRole surfaceContainerLow;
    public static final float sweepAngle = (float) 360.0d;

    static {
        ColorRole colorScheme = ColorRole.OnSecondaryContainer;
        onSecondaryContainer = colorScheme;
        secondaryContainer = ColorRole.SecondaryContainer;
        cornerFull = ShapeSize.CornerFull;
        // contentColor and onSecondaryContainer refer to the same ColorRole.
        contentColor = colorScheme;
        cornerLargeEnd = ShapeSize.CornerLargeEnd;
        ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        TextStyleToken bodyLarge = TextStyleToken.BodyLarge;
        onSurfaceVariant = onSurfaceVariantColor;
        // labelColor reuses onSurfaceVariant, so that field must be assigned first.
        labelColor = onSurfaceVariant;
        surfaceContainerLow = ColorRole.SurfaceContainerLow;
        float defaultSize = DefaultDimensions.minTouchSize;
        ColorRole surface = ColorRole.Surface;
        // Copies DefaultDimensions.minTouchSize when the class initializes.
        minTouchSize = DefaultDimensions.minTouchSize;
    }
}
