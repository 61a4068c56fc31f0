/*
 * A modifier node whose passThrough returns the node itself for any agent it is given.
 */
package unnamed;

public final class PassthroughNode extends ActionDispatcherBase implements ModifierDataNode {

    public CenterAlignment pendingInput;
    public boolean ready;

    @Override
    public final Object passThrough(Object agent) {
        return this;
    }
}
