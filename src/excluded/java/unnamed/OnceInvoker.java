/*
 * Cancellation observer that runs its callback at most once: onCancellation atomically flips the
 * volatile flag from 0 to 1, and only the call that wins that swap passes the cause to the
 * callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceInvoker extends ObserverBase {
    /**
     * The updater finds the flag by its string name, so renaming the field breaks class
     * initialization.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceInvoker.class, "_invoked$volatile");
    public final SuspendFunction1 callback;
    private volatile int _invoked$volatile;

    public OnceInvoker(SuspendFunction1 suspendFunction1) {
        this.callback = suspendFunction1;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isSingleUse() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.callback.invoke(th);
        }
    }
}
