/*
 * Keeps a set of flag bits in one atomic integer that any thread can test and set without locking.
 * The d override always returns null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags implements rR0 {
    public final lf flags = new lf(0);

    @Override
    public tR0 d(tR0 stateRecord, tR0 second, tR0 third) {
        return null;
    }

    public final boolean hasFlag(int flag) {
        return (flag & flags.get()) != 0;
    }

    // Sets the flag bits atomically; returns early if they are already set
    public final void setFlag(int flag) {
        // A failed compareAndSet means another thread changed the bits since the read, so the loop
        // reads the value again and retries.
        while (true) {
            AtomicInteger atomicInteger = flags;
            int observed = atomicInteger.get();
            if ((flag & observed) != 0) {
                return;
            }
            if (atomicInteger.compareAndSet(observed, observed | flag)) {
                return;
            }
        }
    }
}
