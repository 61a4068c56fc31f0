/*
 * Element that creates an OffsetNode and keeps its target in step. update replaces the target and
 * invalidates the node so the node reacts to the change.
 */
package unnamed;

public final class OffsetElement extends ModifierNodeElement {

    public final SuspendFunction1 target;

    public OffsetElement(SuspendFunction1 target) {
        this.target = target;
    }

    @Override
    public ActionDispatcherBase create() {
        OffsetNode node = new OffsetNode();
        node.target = this.target;
        return node;
    }

    @Override
    public void update(ActionDispatcherBase node) {
        OffsetNode offsetNode = (OffsetNode) node;
        offsetNode.target = this.target;
        MathUtils.invalidate(offsetNode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffsetElement)) return false;

        OffsetElement that = (OffsetElement) o;

        // Targets are compared by reference, so a new target instance counts as a change even if
        // it behaves the same.
        return this.target == that.target;
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }
}
