/*
 * Mutable holder that groups a slot id with its content lambda, composition handle, active flag,
 * pending composition and force flags.
 */
package unnamed;

public final class RenderState {
    public Object slotId;
    public BiCallback content;
    public CompositionHandle composition;
    public boolean forceRecompose;
    public boolean forceReuse;
    public ActiveFlag activeState;
    public PendingComposition pendingComposition;
    public boolean pending;
}
