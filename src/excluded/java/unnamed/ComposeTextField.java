package unnamed;

/**
 * Holds the arguments needed to call EpisodeRow again. The second invoke argument is unboxed and
 * then ignored.
 */
public final class ComposeTextField implements nQ {

    public final PlaybackConfig style;

    public final boolean enabled;

    public final int maxLines;

    public final kF shape;

    public final ColumnModifier colors;

    public final float fraction;

    public final Action leadingContent;

    public final String label;

    public final Float width;

    public final int minHeight;

    public final Action trailingContent;

    public final int flags;

    public final int paddingStart;

    public final int paddingEnd;

    public ComposeTextField(PlaybackConfig style, boolean enabled, int maxLines, kF shape, ColumnModifier colors, float fraction, Action leadingContent, String label, Float width, int minHeight, Action trailingContent, int flags, int paddingStart, int paddingEnd) {
        this.style = style;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.shape = shape;
        this.colors = colors;
        this.fraction = fraction;
        this.leadingContent = leadingContent;
        this.label = label;
        this.width = width;
        this.minHeight = minHeight;
        this.trailingContent = trailingContent;
        this.flags = flags;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flags gets its lowest bit set before being passed through In0.H. paddingStart goes
        // through In0.H unchanged. paddingEnd is passed as is.
        SeriesUiKt.EpisodeRow(this.style, this.enabled, this.maxLines, this.shape, this.colors, this.fraction, this.leadingContent, this.label, this.width, this.minHeight, this.trailingContent, (Composer2) obj, In0.H(this.flags | 1), In0.H(this.paddingStart), this.paddingEnd);
        return K21.a;
    }

}
