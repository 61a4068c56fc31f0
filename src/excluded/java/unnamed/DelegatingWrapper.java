/*
 * A Snapshot that forwards its policy, detached state, duration, flush and apply calls to a
 * delegate snapshot, or to the global snapshot when no delegate was given. Its own context is
 * fixed at construction by merging the supplied block with the parent's context. It keeps its own
 * cancel flag, and it can pass cancellation on to the delegate. wrap merges the caller's block
 * with this wrapper's context before handing it to the delegate or default snapshot.
 */
package unnamed;

public final class DelegatingWrapper extends Snapshot {
    public final Snapshot delegate;
    public final boolean cancellable;
    public final boolean propagateCancel;
    public SuspendFunction1 context;
    public final long creationTime;

    public DelegatingWrapper(Snapshot delegate, SuspendFunction1 block, boolean cancellable, boolean propagateCancel) {
        super(0L, SnapshotPolicy.EMPTY);
        this.delegate = delegate;
        this.cancellable = cancellable;
        this.propagateCancel = propagateCancel;
        SuspendFunction1 parent;
        // The parent context falls back to the global snapshot's context both when there is no
        // delegate and when the delegate reports a null context.
        if (delegate == null || (parent = delegate.getContext()) == null) {
            parent = SnapshotKt.globalSnapshot.context;
        }
        this.context = SnapshotKt.mergeBlocks(block, parent, cancellable);
        this.creationTime = SnapshotScope.currentTime();
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        // The cancelled flag is always set here, but the delegate is cancelled only when
        // propagateCancel was requested and a delegate exists; the global default is never
        // cancelled from here.
        if (this.propagateCancel) {
            Snapshot delegate = this.delegate;
            if (delegate != null) {
                delegate.cancel();
            }
        }
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return getDelegateOrDefault().getPolicy();
    }

    @Override
    public final SuspendFunction1 getContext() {
        return this.context;
    }

    @Override
    public final boolean isDetached() {
        return getDelegateOrDefault().isDetached();
    }

    @Override
    public final long getDuration() {
        return getDelegateOrDefault().getDuration();
    }

    @Override
    public final SuspendFunction1 getCallbackContext() {
        return null;
    }

    @Override
    public final void suspendUnsupported() {
        PlayerSettings.unsupported();
        throw null;
    }

    @Override
    public final void resumeUnsupported() {
        PlayerSettings.unsupported();
        throw null;
    }

    @Override
    public final void flush() {
        getDelegateOrDefault().flush();
    }

    @Override
    public final void apply(MutableSnapshot snapshot) {
        getDelegateOrDefault().apply(snapshot);
    }

    @Override
    public final Snapshot wrap(SuspendFunction1 block) {
        // The block is merged with this wrapper's context first. A cancellable wrapper then passes
        // it straight to the target's wrap. Otherwise the target wraps null and the merged block
        // is layered on top through nestedSnapshot.
        SuspendFunction1 merged = SnapshotKt.mergeBlocks(block, this.context, true);
        if (this.cancellable) {
            return getDelegateOrDefault().wrap(merged);
        }
        return SnapshotKt.nestedSnapshot(getDelegateOrDefault().wrap(null), merged, true);
    }

    /**
     * Every forwarding method goes through here, so a null delegate consistently means the global
     * snapshot.
     */
    public final Snapshot getDelegateOrDefault() {
        Snapshot delegate = this.delegate;
        if (delegate == null) {
            return SnapshotKt.globalSnapshot;
        }
        return delegate;
    }
}
