/*
 * Captures a full set of rendering arguments and replays them into FeatureFlags.render when
 * invoked with a Composer, returning Unit. The stored arguments are final, so each invoke renders
 * the same inputs.
 */
package unnamed;

public final class ContentRenderer implements Function2 {
    public final ColorSet $colors;
    public final boolean $enabled;
    public final float $elevation;
    public final String $label;
    public final ShapeStyle $shape;
    public final ThemeHolder $viewState;
    public final LayoutOptions $layoutParams;
    public final ComposableContent $content;
    /**
     * The change mask captured at construction; invoke adjusts it before it reaches render.
     */
    public final int $$changed;

    public ContentRenderer(ThemeHolder viewState, LayoutOptions layoutParams, String label, ColorSet colors, ShapeStyle shape, float elevation, ComposableContent content, boolean enabled, int changed) {
        this.$viewState = viewState;
        this.$layoutParams = layoutParams;
        this.$label = label;
        this.$colors = colors;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$content = content;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored mask is set before Flags.updateChangedFlags runs, and the result
        // becomes render's last argument.
        int iUpdateChangedFlags = Flags.updateChangedFlags(this.$$changed | 1);
        ThemeHolder themeHolder = this.$viewState;
        LayoutOptions layoutOptions = this.$layoutParams;
        String str = this.$label;
        ColorSet colorSet = this.$colors;
        ShapeStyle shapeStyle = this.$shape;
        float f = this.$elevation;
        ComposableContent content = this.$content;
        boolean z = this.$enabled;
        FeatureFlags.render(themeHolder, layoutOptions, str, colorSet, shapeStyle, f, content, z, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
