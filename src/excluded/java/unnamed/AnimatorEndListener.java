/*
 * Finishes an action bar animation for its ActionBarController. Mode 0 resets translations when
 * content animations are on, hides the container, clears the current animator, ends any pending
 * action mode and requests insets on the overlay. Any other mode only clears the animator and asks
 * the container for a new layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class AnimatorEndListener extends ViewAnimationListener {
    public final int mode;
    public final ActionBarController host;
    public AnimatorEndListener(ActionBarController self, int mode) {
        super();
        this.mode = mode;
        this.host = self;
    }
    @Override
    public final void onAnimationEnd() {
        ActionBarController self = this.host;
        switch (this.mode) {
            case 0:
                View view;
                if (self.contentAnimationsEnabled && (view = self.contentView) != null) {
                    view.setTranslationY(0.0f);
                    self.containerView.setTranslationY(0.0f);
                }
                // 8 is View.GONE, so the container leaves the layout once the hide animation ends.
                self.containerView.setVisibility(8);
                self.containerView.setTransitioning(false);
                self.currentAnimator = null;
                ActionModeCallback callback = self.pendingCallback;
                if (callback != null) {
                    // The pending mode and callback are cleared after the call so the destroy runs
                    // only once.
                    callback.onDestroyMode(self.pendingMode);
                    self.pendingMode = null;
                    self.pendingCallback = null;
                }
                ActionBarOverlayLayout overlay = self.overlayLayout;
                if (overlay != null) {
                    WeakHashMap weakHashMap = ViewSupport.registry;
                    ViewInsetsHelper.requestApply(overlay);
                    return;
                }
                return;
            default:
                self.currentAnimator = null;
                self.containerView.requestLayout();
                return;
        }
    }
}
