/*
 * Static table of seven fixed keys, each taken from a constant of another type, with getters for
 * six of them. StatusLambda reads defaultTypography, shapeLarge and the four q8 keys straight from
 * the fields.
 */
package unnamed;

public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();
    public static final LocalDefaultProvider defaultTypography = LocalDefaultProvider.v;
    /**
     * The only key without a getter; no code in this document reads it.
     */
    public static final L2 defaultShapeSet = L2.v;
    public static final q8 colorSchemeLight = q8.x;
    public static final q8 colorSchemeDark = q8.y;
    public static final q8 colorSchemeMedium = q8.w;
    public static final q8 colorSchemeHigh = q8.v;
    public static final C2 shapeLarge = C2.z;

    public static C2 getShapeLarge() {
        return shapeLarge;
    }

    public static LocalDefaultProvider getTypography() {
        return defaultTypography;
    }

    public static q8 getColorSchemeHigh() {
        return colorSchemeHigh;
    }

    public static q8 getColorSchemeMedium() {
        return colorSchemeMedium;
    }

    public static q8 getColorSchemeLight() {
        return colorSchemeLight;
    }

    public static q8 getColorSchemeDark() {
        return colorSchemeDark;
    }
}
