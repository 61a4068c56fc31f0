/*
 * Deferred call to TextComposable.Render: the constructor captures twenty immutable values, and
 * invoke later replays them in a fixed order together with the composer it is handed. The captured
 * values are the same on every call, and only the composer can differ between calls.
 */
package unnamed;

public final class BindingInvoker implements Function2 {
    public final String name;
    public final ColumnModifier owner;
    public final long startMillis;
    public final long endMillis;
    public final TextDecorationSpec sizeSpec;
    public final TextStyleDefaults positionSpec;
    public final ClipShape clip;
    public final long timeoutMillis;
    public final HyphenationSpec spacing;
    public final SizeState sizeState;
    public final long durationMillis;
    public final int flags;
    public final boolean enabled;
    public final int count;
    public final int mode;
    public final Action2 action;
    public final BindingScope scope;
    public final int widthPx;
    public final int heightPx;
    public final int padding;
    
    public BindingInvoker(final String name, final ColumnModifier owner, final long startMillis, final long endMillis, final TextDecorationSpec sizeSpec, final TextStyleDefaults positionSpec, final ClipShape clip, final long timeoutMillis, final HyphenationSpec spacing, final SizeState sizeState, final long durationMillis, final int flags, final boolean enabled, final int count, final int mode, final Action2 action, final BindingScope scope, final int widthPx, final int heightPx, final int padding) {
        this.name = name;
        this.owner = owner;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.sizeSpec = sizeSpec;
        this.positionSpec = positionSpec;
        this.clip = clip;
        this.timeoutMillis = timeoutMillis;
        this.spacing = spacing;
        this.sizeState = sizeState;
        this.durationMillis = durationMillis;
        this.flags = flags;
        this.enabled = enabled;
        this.count = count;
        this.mode = mode;
        this.action = action;
        this.scope = scope;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.padding = padding;
    }
    
    /**
     * Takes a composer as the first argument and an Integer as the second. The second is only cast
     * and unboxed, and its value is not passed on, so a non-Integer argument fails with
     * ClassCastException before rendering.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        final String name = this.name;
        final ColumnModifier owner = this.owner;
        final long startMillis = this.startMillis;
        final long endMillis = this.endMillis;
        final TextDecorationSpec sizeSpec = this.sizeSpec;
        final TextStyleDefaults positionSpec = this.positionSpec;
        final ClipShape clip = this.clip;
        final long timeoutMillis = this.timeoutMillis;
        final HyphenationSpec spacing = this.spacing;
        final SizeState sizeState = this.sizeState;
        final long durationMillis = this.durationMillis;
        final int flags = this.flags;
        final boolean enabled = this.enabled;
        final int count = this.count;
        final int mode = this.mode;
        final Action2 action = this.action;
        final BindingScope scope = this.scope;
        // The seventeen captured values go first, then the composer. widthPx is passed with its
        // lowest bit forced on and then through updateChangedFlags, heightPx goes through
        // updateChangedFlags alone, and padding is passed as is; for example, widthPx 6 becomes 7
        // before the update.
        TextComposable.Render(name, owner, startMillis, endMillis, sizeSpec, positionSpec, clip, timeoutMillis, spacing, sizeState, durationMillis, flags, enabled, count, mode, action, scope, (Composer2)o, ChangedFlags.updateChangedFlags(this.widthPx | 0x1), ChangedFlags.updateChangedFlags(this.heightPx), this.padding);
        // Always returns Unit.INSTANCE, because invoke yields no value of its own.
        return Unit.INSTANCE;
    }
}
