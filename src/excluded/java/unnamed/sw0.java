package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation for a wait that exceeded j milliseconds, e.g. "Timed out waiting for 500 ms".
 */
public final class sw0 extends CancellationException {
    public sw0(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    // Uses a shared stack trace instead of capturing one.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(vZ.k);
        return this;
    }
}
