/*
 * Future that forwards to a pn delegate while holding its nn owner only through a weak reference,
 * so the future does not keep the owner reachable. On a successful cancel, an owner that is still
 * alive has fields a and b cleared and c.j called with null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFuture implements Xa0 {
    public final pn delegate = new pn(this);
    public final WeakReference ownerRef;

    public WeakFuture(nn owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void a(Executor executor, Runnable runnable) {
        this.delegate.a(executor, runnable);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The owner is read before cancelling, so it stays strongly reachable for the rest of this
        // call.
        nn owner = (nn) this.ownerRef.get();
        boolean cancel = this.delegate.cancel(z);
        // Nothing is cleared when the cancel did not succeed or the owner was already collected.
        if (cancel && owner != null) {
            owner.a = null;
            owner.b = null;
            owner.c.j(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Counts as cancelled when the delegate's state a holds an R0.
        return this.delegate.a instanceof R0;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
