/*
 * Exposes a fixed set of color-scheme key tokens as static constants, with the two default content
 * tokens pointing at the on-surface tokens.
 */
package unnamed;

public abstract class ColorTokens {
    public static final Fo OnSurface;
    public static final Fo OnSurfaceVariant;
    public static final Fo Surface;
    public static final Fo SurfaceContainer;
    public static final Fo defaultContent;
    public static final Fo defaultContentVariant;

    static {
        float f = LD.a;
        zC0 shapeScaleToken = zC0.CornerExtraLarge;
        Fo colorSchemeKeyTokens = Fo.Surface;
        Surface = colorSchemeKeyTokens;
        Fo colorSchemeKeyTokens2 = Fo.OnSurface;
        OnSurface = colorSchemeKeyTokens2;
        SurfaceContainer = Fo.SurfaceContainer;
        Fo colorSchemeKeyTokens3 = Fo.OnSurfaceVariant;
        OnSurfaceVariant = colorSchemeKeyTokens3;
        // defaultContent and defaultContentVariant are the same Fo objects as OnSurface and
        // OnSurfaceVariant, so redirecting either source token changes both names.
        defaultContent = colorSchemeKeyTokens2;
        defaultContentVariant = colorSchemeKeyTokens3;
    }
}
