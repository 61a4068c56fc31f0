package unnamed;

// Lock-based compare-and-set fallback for the fields of l0 and j0.
public final class ReferenceUpdater extends jx {
    /** Sets the next waiter of a waiter. */
    @Override
    public void X(j0 waiter, j0 next) {
        // X and Y write without locking; only the three compare-and-set methods take the owner's
        // lock.
        waiter.next = next;
    }

    /** Sets the thread of a waiter. */
    @Override
    public void Y(j0 waiter, Thread thread) {
        waiter.thread = thread;
    }

    /** Compare-and-set of the listener field, guarded by the owner's lock. */
    @Override
    public boolean F(l0 owner, U expect, U update) {
        // Holds only if every writer of these fields locks the same owner; matching is by
        // reference (==), not equals.
        synchronized (owner) {
            if (owner.b == expect) {
                owner.b = update;
                return true;
            }
        }
        return false;
    }

    /** Compare-and-set of the waiter field, guarded by the owner's lock. */
    @Override
    public boolean H(l0 owner, j0 expect, j0 update) {
        synchronized (owner) {
            if (owner.c == expect) {
                owner.c = update;
                return true;
            }
        }
        return false;
    }

    /** Compare-and-set of the value field, guarded by the owner's lock. */
    @Override
    public boolean G(l0 owner, Object expect, Object update) {
        synchronized (owner) {
            if (owner.a == expect) {
                owner.a = update;
                return true;
            }
        }
        return false;
    }
}
