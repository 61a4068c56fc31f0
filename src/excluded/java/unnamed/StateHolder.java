/*
 * Component created from a host context. Its flags start as three true values, and its spec is
 * Constants2.DEFAULT_SPEC.
 */
package unnamed;

public final class StateHolder extends ComponentBase implements ChangeListener2 {
    public final FlagsHolder flags;
    public final LayoutSpec spec;

    public StateHolder(HostContext context) {
        super(context);
        LayoutSpec layoutSpec = Constants2.DEFAULT_SPEC;
        FlagsHolder flags = new FlagsHolder(true, true, true);
        this.flags = flags;
        this.spec = layoutSpec;
    }
}
