/*
 * Tracks users in the long c, where a z=true registration weighs 2^32 and any other weighs 1. Once
 * c falls to zero or below and a z=false registration has set d, it calls shutdown. M and R keep a
 * lazily created first-in, first-out queue of runnable CE items that R runs one per call.
 */
package unnamed;

public abstract class EventLoop extends Dw {
    public static final int f;
    public long c;
    public boolean d;
    public te e;

    static {
        f = 0;
    }

    public final void L(boolean z) {
        // Example: O(true), O(false), L(false), L(true) take c through 2^32, 2^32+1, 2^32 and 0,
        // and the last call shuts down because d was set.
        this.c -= z ? 4294967296L : 1L;
        if (this.c > 0) {
            return;
        }
        if (this.d) {
            shutdown();
        }
    }

    public abstract Thread N();

    public final void M(CE ce) {
        te teVar = this.e;
        if (teVar == null) {
            teVar = new te();
            this.e = teVar;
        }
        teVar.addLast(ce);
    }

    public final void O(boolean z) {
        this.c += z ? 4294967296L : 1L;
        if (!z) {
            this.d = true;
        }
    }

    public final boolean P() {
        // A single z=true registration is enough to bring c to 2^32 or more.
        return this.c >= 4294967296L;
    }

    public abstract long Q();

    public final boolean R() {
        te teVar = this.e;
        if (teVar == null) {
            return false;
        }
        // Runs at most one item per call and returns false when the queue is absent or empty.
        CE ce = (CE) (teVar.isEmpty() ? null : teVar.removeFirst());
        if (ce != null) {
            ce.run();
            return true;
        }
        return false;
    }

    public void S(long j, dJ dJVar) {
        mA.p.X(j, dJVar);
    }

    public abstract void shutdown();
}
