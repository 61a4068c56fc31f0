/*
 * Per-owner record holding a dirty flag, a lock object and a pending jc0 queue.
 */
package unnamed;

public final class Session {
    public boolean dirty;
    public final Object lock;
    public final R20 owner;
    public final s6 scope;
    public final jc0 pending;

    public Session(R20 owner, s6 scope) {
        this.owner = owner;
        this.scope = scope;
        this.lock = new Object();
        // The pending queue starts with a backing array of 16 YT0 slots.
        this.pending = new jc0(new YT0[16]);
    }
}
