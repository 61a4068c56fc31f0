/*
 * A snapshot whose derived snapshots are created through zP0.e, with the given observers wrapped
 * first. Applying it directly is refused with an IllegalStateException.
 */
package unnamed;

public final class GlobalSnapshot extends Mj0 {
    @Override
    public final Mj0 D(jQ readObserver, jQ writeObserver) {
        Fk merged = new Fk(6, readObserver, writeObserver);
        return (Mj0) (tP0) zP0.e(new BG(4, merged));
    }

    @Override
    public final void c() {
        // Holds the zP0.c lock while o() runs, so o() cannot interleave with other code that
        // synchronizes on that object.
        synchronized (zP0.c) {
            o();
        }
    }

    @Override
    public final void k() {
        Y5.X();
        throw null;
    }

    @Override
    public final void l() {
        Y5.X();
        throw null;
    }

    @Override
    public final void m() {
        zP0.a();
    }

    @Override
    public final tP0 u(jQ writeObserver) {
        rR unregisterer = new rR(0, writeObserver);
        return (fC0) (tP0) zP0.e(new BG(4, unregisterer));
    }

    @Override
    public final lp0 w() {
        // The message names the call to use instead; this method never returns normally.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long id, xP0 snapshotIdSet, jQ readObserver, jQ writeObserver) {
        super(id, snapshotIdSet, readObserver, writeObserver);
    }
}
