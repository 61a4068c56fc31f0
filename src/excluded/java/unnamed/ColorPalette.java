/*
 * Exposes three ColorValue constants, each built from four float components during static
 * initialization. Only the instances assigned to green, darkRed and translucentPurple stay
 * reachable afterwards.
 */
package unnamed;

public abstract class ColorPalette {
    public static final ColorValue green;
    public static final ColorValue darkRed;
    public static final ColorValue translucentPurple;

    static{

        new ColorValue(0.2F, 0.0F, 0.0F, 1.0F);
        translucentPurple = new ColorValue(0.3F, 0.0F, 0.8F, 0.15F);
        green = new ColorValue(0.05F, 0.7F, 0.1F, 1.0F);
        new ColorValue(0.4F, 0.0F, 0.2F, 1.0F);
        new ColorValue(0.4F, 0.0F, 1.0F, 1.0F);
        new ColorValue(0.0F, 0.0F, 0.2F, 1.0F);
        new ColorValue(0.0F, 0.0F, 1.0F, 1.0F);
        darkRed = new ColorValue(0.2F, 0.0F, 0.0F, 1.0F);
        new ColorValue(0.3F, 0.0F, 1.0F, 1.0F);
        new ColorValue(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
