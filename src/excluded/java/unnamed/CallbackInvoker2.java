/*
 * A two-argument callback that replays one render call. It captures an owner, a title, two
 * booleans, a style, an action, flags and a mode when it is built. When it is invoked with a
 * composer, it passes all of them to ContentViews.render and returns Unit.INSTANCE.
 */
package unnamed;

public final class CallbackInvoker2 implements Function2 {
    public final Owner2 owner;
    public final CoroutineScopeHolder style;
    public final Action callback;
    public final int flags;
    public final int mode;
    public final String title;
    public final boolean enabled;
    public final boolean visible;

    public CallbackInvoker2(Owner2 owner2, String title, boolean enabled, boolean visible, CoroutineScopeHolder style, Action callback, int flags, int mode) {
        this.owner = owner2;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.style = style;
        this.callback = callback;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, so anything other than a non-null Integer fails
        // before rendering. Bit 0 is forced on in flags before updateChangedFlags is applied.
        ContentViews.render(this.owner, this.title, this.enabled, this.visible, this.style, this.callback, (Composer) obj, Flags.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
