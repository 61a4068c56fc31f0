/*
 * Layout node that draws through a DisappearingAnimator and ties its equality, hash and text form
 * to that animator. With an empty item list, drawItems draws only the node's own content.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends LayoutNodeBase implements DisappearingCallbacks {
    public DisappearingAnimator animator;

    @Override
    public final void onReset() {
    }

    @Override // unnamed.DisappearingCallbacks
    public final void drawItems(ContentDrawScope scope) {
        ArrayList items = (ArrayList) this.animator.items;
        if (items.size() > 0) {
            UiHelpers.drawItem(items.get(0));
            throw null;
        }
        scope.drawContent();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisappearingItemsNode)) {
            return false;
        }
        DisappearingItemsNode node = (DisappearingItemsNode) other;
        return Intrinsics.areEqual(this.animator, node.animator);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: nodes holding equal animators hash alike.
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }

    @Override
    public final void onAttach() {
        this.animator.getClass();
    }

    @Override
    public final void onDetach() {
        // Detaching resets the animator and clears its callback, so no callback outlives the
        // attachment.
        DisappearingAnimator animator = this.animator;
        animator.reset();
        animator.callback = null;
    }
}
