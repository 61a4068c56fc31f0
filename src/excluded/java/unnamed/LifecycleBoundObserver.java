/*
 * Ties an observer's active state to its owner's lifecycle. The observer counts as active only at
 * STARTED or later. On DESTROYED it is removed from the data registry. The lifecycle's own
 * observer is removed through detachObserver.
 */
package unnamed;

public final class LifecycleBoundObserver extends RefCountedFlag implements LifecycleEventListener {
    public final LifecycleOwnerRef owner;
    public final ObservableData registry;

    public LifecycleBoundObserver(ObservableData data, LifecycleOwnerRef owner, DataObserver observer) {
        super(data, observer);
        this.registry = data;
        this.owner = owner;
    }

    @Override
    public final void detachObserver() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleOwnerRef lifecycleOwner) {
        // Matches by reference only, not by equality.
        return this.owner == lifecycleOwner;
    }

    @Override
    public final boolean shouldBeActive() {
        return this.owner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(LifecycleOwnerRef source, LifecycleEvent event) {
        LifecycleOwnerRef owner = this.owner;
        LifecycleState state = owner.getLifecycle().getCurrentState();
        if (state == LifecycleState.DESTROYED) {
            // Removing the listener from the registry ends observation once the owner is
            // destroyed, and no further activity updates are made.
            this.registry.removeObserver(this.listener);
            return;
        }
        LifecycleState previousState = null;
        // The loop repeats until the state read after setActive matches the one it acted on. A
        // lifecycle change made during setActive is therefore applied before returning.
        while (previousState != state) {
            setActive(shouldBeActive());
            previousState = state;
            state = owner.getLifecycle().getCurrentState();
        }
    }
}
