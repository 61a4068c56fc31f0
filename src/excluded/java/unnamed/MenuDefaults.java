/*
 * Gathers fixed menu defaults: two size values and the color roles for primary, on-surface,
 * on-surface-variant and disabled content.
 */
package unnamed;

public abstract class MenuDefaults {
    public static final float iconSize = 20f;
    public static final float itemHeight = 40f;

    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    /**
     * Disabled content uses the same role as enabled on-surface content.
     */
    public static final ColorRole disabledOnSurfaceColor = onSurfaceColor;
}
