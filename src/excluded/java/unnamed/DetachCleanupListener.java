/*
 * Runs a cleanup action when the watched view leaves its window, after unregistering itself from
 * that view.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {

    public final View view;

    public final CleanupAction cleanup;

    public DetachCleanupListener(View view, CleanupAction cleanupAction) {
        this.view = view;
        this.cleanup = cleanupAction;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing the listener first means a later attach and detach of the same view does not
        // run the cleanup again.
        this.view.removeOnAttachStateChangeListener(this);
        this.cleanup.run();
    }
}
