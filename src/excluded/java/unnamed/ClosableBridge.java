/*
 * Forwards each onEvent receiver to the function given at construction, and reports a fixed state:
 * closed is always false, open always true and reversed always false.
 */
package unnamed;

public final class ClosableBridge extends ActionDispatcherBase implements PlaybackControl {
    public final f00 handler;

    public ClosableBridge(BM function1) {
        // The argument is stored as f00 and cast back to BM on every event, so it must be an
        // instance of both types.
        this.handler = (f00) function1;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final boolean isOpen() {
        return true;
    }

    @Override
    public final void onEvent(lA0 receiver) {
        ((BM) this.handler).invoke(receiver);
    }

    @Override
    public final boolean isReversed() {
        return false;
    }
}
