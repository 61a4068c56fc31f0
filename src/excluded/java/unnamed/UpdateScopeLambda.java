/*
 * Two-argument recomposition callback that redraws the theme color widget with the color values
 * captured at construction. Both mode branches are identical, so the mode does not change the
 * output.
 */
package unnamed;

public final class UpdateScopeLambda
        implements Function2 {
    public final int mode;
    public final int color;
    public final long colorValue;
    public final int changed;

    public UpdateScopeLambda(final int color, final int changed, final int mode, final long colorValue) {
        this.mode = mode;
        this.color = color;
        this.colorValue = colorValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final int mode = this.mode;
        final Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (mode) {
        case 0: {
            // Bit 1 is ORed into the captured flags before they are updated and passed on to
            // DrawThemeColor.
            final int n = ChangedFlags.update(this.changed | 0x1);
            ThemeColorWidgets.DrawThemeColor(this.color, this.colorValue, composer, n);
            return Unit.a;
        }
        default: {
            final int n = ChangedFlags.update(this.changed | 0x1);
            ThemeColorWidgets.DrawThemeColor(this.color, this.colorValue, composer, n);
            return Unit.a;
        }
        }
    }
}
