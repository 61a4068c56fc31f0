/*
 * Holds node and pending-node maps for a FocusController and defers their invalidation to the host
 * view's end-of-apply listeners. The invalidated flag makes requestInvalidation register only once
 * until that flag is reset.
 */
package unnamed;

public final class NodeInvalidator {
    public final FocusController owner;
    public final OwnerView host;
    public final ScatterMap nodes;
    public final ScatterMap pendingNodes;
    public boolean invalidated;

    public NodeInvalidator(FocusController owner, OwnerView host) {
        this.owner = owner;
        this.host = host;
        ScatterMap empty = ScatterMaps.EMPTY;
        this.nodes = new ScatterMap();
        this.pendingNodes = new ScatterMap();
    }

    // Schedules invalidateNodes once per apply pass.
    public final void requestInvalidation() {
        if (this.invalidated) {
            return;
        }
        FunctionRef reference = new FunctionRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 5);
        ObjectVector listeners = this.host.endApplyListeners;
        // The indexOf check keeps a reference that is already listed from being added a second
        // time.
        if (listeners.indexOf(reference) < 0) {
            listeners.add(reference);
        }
        this.invalidated = true;
    }
}
