/*
 * Fixed design tokens, namely color and typography roles, a corner shape, opacities and sizes,
 * assigned once in a static initializer.
 */
package unnamed;

public abstract class ThemeTokens {
   public static final TypographyRole bodyLargeTypography;
   public static final TypographyRole bodyMediumTypography;
   public static final CornerRole containerCorner;
   /**
    * containerElevation is the only token set at its declaration, from ElevationLevels.level0.
    */
   public static final float containerElevation = ElevationLevels.level0;
   public static final float containerHeight;
   public static final float disabledContainerOpacity;
   public static final ColorRole disabledContentColor;
   public static final ColorRole disabledIconColor;
   public static final float disabledIconOpacity;
   public static final ColorRole disabledLabelColor;
   public static final float disabledOpacity;
   public static final float iconSize;
   public static final float itemHeight;
   public static final ColorRole labelColor;
   public static final TypographyRole labelTypography;
   public static final float leadingIconSize;
   public static final float minWidth;
   public static final ColorRole onSurfaceColor;
   public static final ColorRole onSurfaceVariantColor;
   public static final ColorRole supportingTextColor;
   public static final ColorRole surfaceColor;
   public static final ColorRole trailingIconColor;
   public static final TypographyRole trailingLabelTypography;

   static {
      // Several tokens alias earlier ones, so each alias must stay below the line that sets its
      // source. Disabled content, icon and label colors equal onSurfaceColor, and label, trailing
      // icon and supporting text colors equal onSurfaceVariantColor. leadingIconSize equals
      // iconSize (24), and trailingLabelTypography equals LabelSmall.
      surfaceColor = ColorRole.Surface;
      containerCorner = CornerRole.CornerNone;
      onSurfaceColor = ColorRole.OnSurface;
      // All three disabled opacities share the same value, 0.38.
      disabledOpacity = 0.38F;
      disabledContentColor = onSurfaceColor;
      disabledContainerOpacity = 0.38F;
      disabledLabelColor = disabledIconColor = disabledContentColor;
      disabledIconOpacity = 0.38F;
      onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
      bodyLargeTypography = TypographyRole.BodyLarge;
      iconSize = 24.0F;
      labelColor = trailingIconColor = supportingTextColor = onSurfaceVariantColor;
      // minWidth 88, containerHeight 56 and itemHeight 72 are plain floats; this code attaches no
      // unit to them.
      minWidth = 88.0F;
      labelTypography = TypographyRole.LabelSmall;
      bodyMediumTypography = TypographyRole.BodyMedium;
      containerHeight = 56.0F;
      itemHeight = 72.0F;
      leadingIconSize = iconSize;
      trailingLabelTypography = labelTypography;
   }
}
