/*
 * Holds the arguments of a text label call so the label can be run again later with a Composer and
 * a change-flag integer. Each invoke casts the first argument to Composer, unboxes the integer
 * without using its value, and calls TextComposables.label with the stored values.
 */
package unnamed;

public final class ComposeCallback implements Function2 {
    public final int kind;
    public final Float alpha;
    public final float fontSize;
    public final ThemeHolder fontFamily;
    public final String text;
    public final boolean enabled;
    public final boolean maxLines;
    public final int flags;

    public ComposeCallback(Float alpha, float fontSize, ThemeHolder fontFamily, String text, boolean enabled, boolean maxLines, int i, int i2) {
        // kind comes from the last constructor argument and flags from the one before it, which is
        // not the order the fields are declared in.
        this.kind = i2;
        this.alpha = alpha;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.text = text;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches make the same call, so every kind value gives the same result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is ORed into the stored flags before Flags.updateChangedFlags; stored
                // flags 6, for example, become 7.
                TextComposables.label(this.alpha, this.fontSize, this.fontFamily, this.text, this.enabled, this.maxLines, composer, Flags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.label(this.alpha, this.fontSize, this.fontFamily, this.text, this.enabled, this.maxLines, composer2, Flags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.label(this.alpha, this.fontSize, this.fontFamily, this.text, this.enabled, this.maxLines, composer3, Flags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
