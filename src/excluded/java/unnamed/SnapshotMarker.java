/*
 * A Snapshot2 subtype whose operations go through GlobalSnapshots. Disposing releases its pin
 * under the shared lock, and nested snapshots are created by advancing GlobalSnapshots with
 * wrapped observers. Direct apply is refused, and nested activation or deactivation never returns
 * normally.
 */
package unnamed;

public final class SnapshotMarker extends Snapshot2 {
    public SnapshotMarker(long id, IdSet invalid, SuspendFunction1 readObserver, SuspendFunction1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final void dispose() {
        // The pin is released only while GlobalSnapshots.lock is held, so the release is
        // serialized with any other code that takes the same lock.
        synchronized (GlobalSnapshots.lock) {
            releasePinnedSnapshotLocked();
        }
    }

    @Override
    public final void nestedActivated() {
        // throw null raises NullPointerException, so this method never returns normally even if
        // unsupported() does.
        PlayerSettings.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        PlayerSettings.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        GlobalSnapshots.advance();
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(SuspendFunction1 readObserver) {
        // Wraps the read observer in a SnapshotAction inside a ChainedFunction, and
        // GlobalSnapshots.advanceWith builds the nested snapshot from it.
        return (Snapshottable) (SnapshotBase) GlobalSnapshots.advanceWith(new ChainedFunction(2, new SnapshotAction(0, readObserver)));
    }

    @Override
    public final SnapshotScope apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final Snapshot2 takeNestedMutableSnapshot(SuspendFunction1 readObserver, SuspendFunction1 writeObserver) {
        // Same path as takeNestedSnapshot, but both the read and the write observer are wrapped in
        // a DispatchFunction2.
        return (Snapshot2) (SnapshotBase) GlobalSnapshots.advanceWith(new ChainedFunction(2, new DispatchFunction2(5, readObserver, writeObserver)));
    }
}
