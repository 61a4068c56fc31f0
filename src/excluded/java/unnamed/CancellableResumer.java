/*
 * Reacts to a completion signal for one CancellableContinuation, with the behaviour chosen by
 * mode. In mode 0 the handler reports itself cancellable, derives an exception from the state it
 * takes, and completes the continuation with that exception. When the continuation already reports
 * completion, it first tries to hand the exception to its AtomicState slot. Every other mode
 * ignores the cause and resumes the continuation with Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableResumer extends ObserverBase {
    public final CancellableContinuation continuation;
    public final int mode;

    public CancellableResumer(CancellableContinuation cont, int mode) {
        this.mode = mode;
        this.continuation = cont;
    }

    @Override
    public boolean isCancellable() {
        // Only mode 0 counts as cancellable; mode 1 or any other value returns false.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onCancellation(Throwable cause) {
        switch (this.mode) {
            case 0: {
                // The entry must be taken before the continuation is touched, because
                // resolveException builds the exception from it.
                RequestHost entry = takeState();
                CancellableContinuation $this$tryResume_u24default$iv = this.continuation;
                Throwable exception = $this$tryResume_u24default$iv.resolveException(entry);
                if ($this$tryResume_u24default$iv.isCompleted()) {
                    AtomicState atomicState = (AtomicState) $this$tryResume_u24default$iv.state;
                    // Hand the exception to a claimed state, or clear the pending state and cancel below.
                    stateLoop:
                    while (true) {
                        AtomicReferenceFieldUpdater updater = AtomicState.stateUpdater;
                        Object state = updater.get(atomicState);
                        Symbol claimedMarker = DetailUpdater.CLAIMED_MARKER;
                        // A claimed marker in the slot is swapped for the exception, and the
                        // method returns. The inner loop retries the CAS only while the marker is
                        // still present; if the slot changed, the outer loop reads it again.
                        if (Intrinsics.equalsNullable(state, claimedMarker)) {
                            do {
                                if (updater.compareAndSet(atomicState, claimedMarker, exception)) {
                                    return;
                                }
                            } while (updater.get(atomicState) == claimedMarker);
                            continue;
                        }
                        // An exception already stored in the slot ends the handler here, so the
                        // continuation is not completed a second time.
                        if (state instanceof Throwable) {
                            return;
                        }
                        // Any other value is cleared to null, and the loop breaks to complete
                        // exceptionally below. The CAS is retried while the value is unchanged,
                        // and the slot is re-read once it differs.
                        do {
                            if (updater.compareAndSet(atomicState, state, null)) {
                                break stateLoop;
                            }
                        } while (updater.get(atomicState) == state);
                    }
                }
                $this$tryResume_u24default$iv.completeWithException(exception);
                // The child is detached only when the continuation still reports not completed
                // after completeWithException.
                if (!$this$tryResume_u24default$iv.isCompleted()) {
                    $this$tryResume_u24default$iv.detachChild();
                }
                return;
            }
            default:
                // Non-zero modes do not use the cause; they always resume normally with Unit.
                Unit unit = Unit.INSTANCE;
                this.continuation.resumeWith(unit);
        }
    }
}
