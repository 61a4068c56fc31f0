/*
 * Element that creates a ContentNode holding its content. On update, it hands the current content
 * to the existing node instead of building a new one.
 */
package unnamed;

final class ValueNodeElement2 extends ModifierNodeElement {
    public final ComposableContent content;

    public ValueNodeElement2(ComposableContent composableContent) {
        this.content = composableContent;
    }

    @Override
    public final ActionDispatcherBase create() {
        ContentNode backdropBlurNode = new ContentNode();
        backdropBlurNode.content = this.content;
        return backdropBlurNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement2)) {
            return false;
        }
        ComposableContent lambda = ((ValueNodeElement2) obj).content;
        // Compares content by identity, which stays consistent with hashCode because the same
        // object always hashes alike. Content objects that are equal by equals() but not the same
        // instance make the elements unequal.
        if (this.content != lambda) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final void update(ActionDispatcherBase backgroundNode) {
        ((ContentNode) backgroundNode).content = this.content;
    }
}
