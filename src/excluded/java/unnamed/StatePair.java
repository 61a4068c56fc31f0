/*
 * Modifier element holding two callbacks. f creates a CallbackPairNode carrying them, and j copies
 * them onto an existing node. equals and hashCode depend only on the two callbacks, so an element
 * can be compared with the previous one.
 */
package unnamed;

final class StatePair extends ModifierNodeElement {
    public final Callback first;
    public final Callback second;

    public StatePair(Callback callback, Callback callback2) {
        this.first = callback;
        this.second = callback2;
    }

    @Override
    public final ActionDispatcherBase f() {
        CallbackPairNode node = new CallbackPairNode();
        node.v = this.first;
        node.w = this.second;
        return node;
    }

    @Override
    public final void j(ActionDispatcherBase base) {
        CallbackPairNode node = (CallbackPairNode) base;
        node.v = this.first;
        node.w = this.second;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatePair) {
                StatePair statePair = (StatePair) other;
                // Callbacks are compared with ==, so two pairs holding distinct but equal callback
                // objects are unequal.
                return this.first == statePair.first && this.second == statePair.second;
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        Callback callback = this.first;
        // Returns 31 times the first hash plus the second, with null counting as 0; hashes 2 and 3
        // give 65.
        int hashCode = (callback != null ? callback.hashCode() : 0) * 31;
        Callback callback2 = this.second;
        return hashCode + (callback2 != null ? callback2.hashCode() : 0);
    }
}
