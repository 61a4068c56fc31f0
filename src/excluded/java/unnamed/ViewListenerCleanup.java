/*
 * Undoes two registrations for a host view when invoked: it removes the attach-state listener from
 * the view and the container listener from the listener collection `ShelfRepository` keeps for
 * that view.
 */
package unnamed;

import android.view.View;

public final class ViewListenerCleanup extends Lambda implements Function0 {
    public final HostView view;
    public final AttachListener attachListener;
    public final ContainerListener listener;

    public ViewListenerCleanup(final HostView view, final AttachListener attachListener, final ContainerListener listener) {
        super(0);
        this.view = view;
        this.attachListener = attachListener;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Assigned to a `View` local, so `HostView` is a `View` subtype.
        final View view = this.view;
        view.removeOnAttachStateChangeListener(this.attachListener);
        final ContainerListener listener = this.listener;
        Intrinsics.o(listener, "listener");
        // Looks up the repository for this same view, so the listener is removed from the
        // collection tied to this view.
        ShelfRepository.from(view).listeners.remove(listener);
        return Unit.INSTANCE;
    }
}
