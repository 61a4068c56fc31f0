/*
 * Element that creates a SelectionNode and, on both create and update, sets the node's target and
 * resets its lastSize to Integer.MIN_VALUE packed into both halves.
 */
package unnamed;

final class SelectionElement extends ModifierNodeElement {
    public final SuspendFunction1 target;

    public SelectionElement(SuspendFunction1 target) {
        this.target = target;
    }

    @Override
    public ActionDispatcherBase create() {
        SelectionNode node = new SelectionNode();
        node.target = this.target;
        // packs Integer.MIN_VALUE into both 32-bit halves
        long l = Integer.MIN_VALUE;
        // The mask stops the sign extension of l from filling the high half, so the result is
        // 0x8000000080000000.
        node.lastSize = l & 0xffffffffL | l << 32;
        return node;
    }

    @Override
    public void update(ActionDispatcherBase node) {
        SelectionNode selectionNode = (SelectionNode) node;
        selectionNode.target = this.target;
        long l = Integer.MIN_VALUE;
        // Resetting on every update discards whatever size the node had stored.
        selectionNode.lastSize = l & 0xffffffffL | l << 32;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionElement)) return false;
        SelectionElement that = (SelectionElement) o;
        return this.target == that.target;
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }
}
