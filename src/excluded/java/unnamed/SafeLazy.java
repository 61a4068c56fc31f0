/*
 * Computes a value at most once, on the first getValue call. It uses double-checked locking, with
 * eT.t marking the unset state. The volatile field makes a stored result visible to other threads
 * without taking the lock.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazy implements c70, Serializable {

    public iQ initializer;
    public final Object lock;
    public volatile Object value;

    public SafeLazy(final iQ initializerr) {
        vZ.o(initializerr, "initializer");
        this.initializer = initializerr;
        this.value = eT.t;
        // The lock is the instance itself, so outside code that synchronizes on this object
        // contends with initialization.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        final Object current = this.value;
        final eT unset = eT.t;
        if (current != unset) {
			return current;
        }
        // Checked again under the lock so the initializer runs only once.
        final Object lockObject = this.lock;
        synchronized (lockObject) {
            final Object latest = this.value;
            if (latest == unset) {
                final iQ initializer = this.initializer;
                vZ.l(initializer);
                final Object value = initializer.invoke();
                this.value = value;
                // Dropping the initializer lets it be collected. If invoke throws, value stays
                // unset and the next call retries.
                this.initializer = null;
				return value;
            }
			return latest;
        }
    }

    @Override
    public final String toString() {
        // Checks the sentinel first, so printing never triggers initialization.
        return this.value != eT.t ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
