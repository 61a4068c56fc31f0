/*
 * Picks one text style from the current Typography by the ordinal of a TypographyStyle; the
 * Typography is read from the composer under themeKey. Ordinals 0 to 14 name the plain styles and
 * 15 to 29 the emphasized ones. Each block runs body, display, headline, label, title, and within
 * each group large, medium, small.
 */
package unnamed;

public abstract class StateSelector {
    /**
     * A single static key, so every call reads the Typography provided under that same key.
     */
    public static final ThemeKey themeKey = new ThemeKey(new ClientFactory(13));

    public static final FilterSet resolveColor(TypographyStyle typography, Composer composer) {
        // The composer must be a ComposerImpl or the cast throws; consume returns the Typography
        // provided for themeKey.
        Typography typographyValues = (Typography) ((ComposerImpl) composer).consume(themeKey);
        switch (typography.ordinal()) {
            case 0:
                return typographyValues.bodyLarge;
            case 1:
                return typographyValues.bodyMedium;
            case 2:
                return typographyValues.bodySmall;
            case 3:
                return typographyValues.displayLarge;
            case 4:
                return typographyValues.displayMedium;
            case 5:
                return typographyValues.displaySmall;
            case 6:
                return typographyValues.headlineLarge;
            case 7:
                return typographyValues.headlineMedium;
            case 8:
                return typographyValues.headlineSmall;
            case 9:
                return typographyValues.labelLarge;
            case 10:
                return typographyValues.labelMedium;
            case 11:
                return typographyValues.labelSmall;
            case 12:
                return typographyValues.titleLarge;
            case 13:
                return typographyValues.titleMedium;
            case 14:
                return typographyValues.titleSmall;
            // From here the ordinals repeat the first fifteen in the same order but select the
            // emphasized variant. For example, ordinal 16 maps to bodyMediumEmphasized, the
            // emphasized twin of ordinal 1.
            case 15:
                return typographyValues.bodyLargeEmphasized;
            case 16:
                return typographyValues.bodyMediumEmphasized;
            case 17:
                return typographyValues.bodySmallEmphasized;
            case 18:
                return typographyValues.displayLargeEmphasized;
            case 19:
                return typographyValues.displayMediumEmphasized;
            case 20:
                return typographyValues.displaySmallEmphasized;
            case 21:
                return typographyValues.headlineLargeEmphasized;
            case 22:
                return typographyValues.headlineMediumEmphasized;
            case 23:
                return typographyValues.headlineSmallEmphasized;
            case 24:
                return typographyValues.labelLargeEmphasized;
            case 25:
                return typographyValues.labelMediumEmphasized;
            case 26:
                return typographyValues.labelSmallEmphasized;
            case 27:
                return typographyValues.titleLargeEmphasized;
            case 28:
                return typographyValues.titleMediumEmphasized;
            case 29:
                return typographyValues.titleSmallEmphasized;
            // Any ordinal above 29 throws IllegalStateError rather than falling back to a default
            // style.
            default:
                throw new IllegalStateError();
        }
    }
}
