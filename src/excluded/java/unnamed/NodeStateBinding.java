/*
 * Binds a callback to node state: createState makes a CallbackDelegate holding the callback, and
 * applyState points an existing delegate at this binding's callback. Equality compares callbacks
 * by identity, not by equals.
 */
package unnamed;

final class NodeStateBinding extends NodeBinding {
    public final Callback callback;

    public NodeStateBinding(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NodeStateBinding) && ((NodeStateBinding) obj).callback == this.callback;
    }

    @Override
    public final NodeState createState() {
        CallbackDelegate callbackDelegate = new CallbackDelegate();
        callbackDelegate.callback = this.callback;
        return callbackDelegate;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void applyState(NodeState nodeState) {
        // The cast requires a state made by createState; any other NodeState type throws
        // ClassCastException.
        CallbackDelegate callbackDelegate = (CallbackDelegate) nodeState;
        // Writes only on change, so a delegate that already holds this callback is left untouched.
        if (this.callback != callbackDelegate.callback) {
            callbackDelegate.callback = this.callback;
        }
    }
}
