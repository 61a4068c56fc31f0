/*
 * Holds a slot, flags and timeout in a two-argument callback. On invoke it casts the first
 * argument to a ComposerHandle and passes it to DelayedContent.render. It then returns
 * UnitValue.INSTANCE and ignores the second argument.
 */
package unnamed;

public final class DelayedInvoker3 implements TwoArgFunction {
    public final int mode;
    public final int slot;
    public final long timeoutMs;
    public final int flags;

    /**
     * The parameter order (slot, flags, mode, timeoutMs) differs from the field order, so callers
     * must pass arguments in this order.
     */
    public DelayedInvoker3(int slot, int flags, int mode, long timeoutMs) {
        this.mode = mode;
        this.slot = slot;
        this.timeoutMs = timeoutMs;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int mode = this.mode;
        ComposerHandle composer = (ComposerHandle) o;
        // Every mode takes the same path: the flags with their low bit set are passed through
        // ChangedFlags.Save before rendering.
        switch (mode) {
            case 0: {
                int changed = ChangedFlags.Save(flags | 1);
                DelayedContent.render(slot, timeoutMs, composer, changed);
                return UnitValue.INSTANCE;
            }

            default: {
                int changed = ChangedFlags.Save(flags | 1);
                DelayedContent.render(slot, timeoutMs, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
