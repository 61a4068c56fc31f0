/*
 * Delayed task ordered by its time a in nanoseconds. _heap holds either the owning OF queue or,
 * after disposal, the sentinel m5.i. c places the task in a queue while the event loop accepts
 * work, d records the queue, and dispose removes the task and marks it, after which c and d refuse
 * it.
 */
package unnamed;

public abstract class NF implements Runnable, Comparable, pB {
    public int b;
    public long a;
    private volatile Object _heap;

    public NF(long nanos) {
        this.a = nanos;
        this.b = -1;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering uses the sign of the difference, so times that wrapped still order correctly. a
        // = Long.MIN_VALUE against Long.MAX_VALUE gives a difference of 1, so this task sorts
        // later.
        long j = this.a - ((NF) obj).a;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    public final dM0 b() {
        Object obj = this._heap;
        if (obj instanceof dM0) {
            return (dM0) obj;
        }
        return null;
    }

    public final void d(OF queue) {
        // A disposed task may not be attached to a queue.
        if (this._heap == m5.i) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this._heap = queue;
    }

    // Returns 0 when queued, 1 when the event loop no longer accepts tasks, 2 when this task was disposed
    public final int c(long now, OF queue, PF eventLoop) {
        // The task lock is taken before the queue lock; any new code that holds both must keep
        // this order.
        synchronized (this) {
            if (this._heap == m5.i) {
                return 2;
            }
            synchronized (queue) {
                NF[] tasks = queue.a;
                NF first = tasks != null ? tasks[0] : null;
                // When the loop's PF.p value is non-zero, nothing is queued and 1 is returned.
                if (!(PF.p.get(eventLoop) != 0)) {
                    if (first == null) {
                        queue.c = now;
                    } else {
                        long j2 = first.a;
                        // now is pulled back to the earliest queued time if that is sooner, and
                        // queue.c only moves forward. With queue.c 100, the first task at 90 and
                        // now 120, now becomes 90 and queue.c stays 100.
                        if (j2 - now < 0) {
                            now = j2;
                        }
                        if (now - queue.c > 0) {
                            queue.c = now;
                        }
                    }
                    long j3 = this.a;
                    long j4 = queue.c;
                    // A task due before queue.c is raised to it: with queue.c 100, a task at 95 is
                    // stored as 100.
                    if (j3 - j4 < 0) {
                        this.a = j4;
                    }
                    queue.a(this);
                    return 0;
                }
                return 1;
            }
        }
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            H31 disposed = m5.i;
            // A second dispose returns here.
            if (obj == disposed) {
                return;
            }
            OF queue = obj instanceof OF ? (OF) obj : null;
            if (queue != null) {
                queue.b(this);
            }
            this._heap = disposed;
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.a + "]";
    }
}
