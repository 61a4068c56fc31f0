/*
 * Records the cancellation of a continuation. When no cause is given, it builds a
 * CancellationException whose message names the continuation. It also keeps a _resumed int,
 * starting at 0, that is updated atomically through RESUMED_UPDATER.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends AbstractCancellation {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile = 0;

    public CancelledContinuation(CancellableContinuation continuation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }
}
