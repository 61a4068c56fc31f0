/*
 * Holds static constants that group theme color, typography and shape tokens, such as a primary
 * color, a large label type and an extra-large corner shape. Each constant is assigned exactly
 * once in the static initializer and never changes afterwards.
 */
package unnamed;

public abstract class DialogDefaults
{
    public static final ColorToken primaryColor;
    public static final TypeToken labelLargeType;

    /**
     * Assigning final fields declared further down is legal here because they are only written,
     * not read, before their declarations.
     */
    static
    {
        primaryColor = ColorToken.Primary;
        labelLargeType = TypeToken.LabelLarge;
        surfaceContainerColor = ColorToken.SurfaceContainerHigh;
        final float n = DimensionTokens.baseValue;
        cornerExtraLarge = ShapeToken.CornerExtraLarge;
        onSurfaceColor = ColorToken.OnSurface;
        headlineSmallType = TypeToken.HeadlineSmall;
        onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
        bodyMediumType = TypeToken.BodyMedium;
        secondaryColor = ColorToken.Secondary;
    }

    public static final ColorToken surfaceContainerColor;
    public static final ShapeToken cornerExtraLarge;
    public static final ColorToken onSurfaceColor;
    public static final TypeToken headlineSmallType;
    public static final ColorToken onSurfaceVariantColor;
    public static final TypeToken bodyMediumType;
    public static final ColorToken secondaryColor;
}
