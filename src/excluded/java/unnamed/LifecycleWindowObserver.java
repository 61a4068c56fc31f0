/*
 * Reacts to lifecycle events for a HostActivity, with kind choosing the behaviour. Kind 0 cancels
 * pending input events on the decor view at ON_STOP. Any other kind, at ON_DESTROY, clears
 * owner.b.b and calls h().a() unless the activity is changing configuration. It then removes the
 * Pp object from the decor view's callbacks and draw listeners.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleWindowObserver implements h30 {
    public final int kind;
    public final HostActivity owner;

    public LifecycleWindowObserver(HostActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void g(k30 source, Z20 event) {
        switch (this.kind) {
            case 0:
                if (event == Z20.ON_STOP) {
                    Window window = this.owner.getWindow();
                    // peekDecorView gives null before a decor view exists, and then nothing is
                    // cancelled.
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
            default:
                HostActivity hostActivity = this.owner;
                if (event == Z20.ON_DESTROY) {
                    hostActivity.b.b = null;
                    // h().a() is skipped when the destroy is part of a configuration change.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.h().a();
                    }
                    Pp pp = hostActivity.f;
                    Activity activity = pp.d;
                    activity.getWindow().getDecorView().removeCallbacks(pp);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(pp);
                }
                return;
        }
    }
}
