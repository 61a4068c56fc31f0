/*
 * Stores every argument of one of two ColorMatrices render calls so the call can be replayed later
 * through Function2.invoke with a composer. The variant field picks the call: 0 renders with
 * ContentSlot and IconSlot contents, and any other value renders with LabelSlot and TrailingSlot.
 * The two untyped content fields are cast to match. Both paths return Unit.INSTANCE.
 */
package unnamed;

public final class DispatchInvoker implements Function2 {
    public final int variant;
    public final ThemeHolder theme;
    public final ModifierSpec modifier;
    public final ShapeSpec shape;
    public final boolean enabled;
    public final Object firstContent;
    public final Object secondContent;
    public final StyleSpec style;
    public final boolean selected;
    public final PaletteSpec colors;
    public final SuspendFunction1 onAction;
    public final int changedFlags;
    public final int defaultFlags;


    public DispatchInvoker(ThemeHolder theme, ModifierSpec modifier, ShapeSpec shape, boolean enabled, Object firstContent, Object secondContent, StyleSpec style, boolean selected, PaletteSpec colors, SuspendFunction1 onAction, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.theme = theme;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.style = style;
        this.selected = selected;
        this.colors = colors;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                ((Integer) changed).getClass();
                // Bit 0 of the stored flags is forced on before Flags.updateChangedFlags
                // transforms them for the replayed call. defaultFlags is passed through unchanged.
                int updateChangedFlags = Flags.updateChangedFlags(changedFlags | 1);
                ColorMatrices.renderWithIcon(theme, modifier, shape, enabled, (ContentSlot) firstContent, (IconSlot) secondContent, style, selected, colors, onAction, (Composer) composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                int updateChangedFlags2 = Flags.updateChangedFlags(changedFlags | 1);
                ColorMatrices.renderWithTrailing(theme, modifier, shape, enabled, (LabelSlot) firstContent, (TrailingSlot) secondContent, style, selected, colors, onAction, (Composer) composer, updateChangedFlags2, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
