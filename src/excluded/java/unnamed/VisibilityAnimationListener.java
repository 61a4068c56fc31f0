/*
 * An animation listener whose behavior and target type are chosen by kind. Kinds 0 and 1 show the
 * mode view: at start it becomes visible (0 is View.VISIBLE), and at end its alpha goes to 1 and
 * the owner's fadeAnimator is detached and cleared. Any other kind hides it at end: the view goes
 * to View.GONE, then the popup is dismissed or the parent's insets are re-requested, the mode is
 * killed and the animator is cleared. Kind 0 reaches the owner through a ShowModeViewTask, kind 1
 * is handed the DelegateOwner itself, and other kinds go through a ModeCallbackWrapper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class VisibilityAnimationListener extends NoOpListener {
    public final int kind;

    public final Object target;

    public VisibilityAnimationListener(Object target, int i) {
        this.kind = i;
        this.target = target;

    }

    @Override
    public void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((ShowModeViewTask) this.target).delegate.modeView.setVisibility(0);
                break;
            case 1:
                DelegateOwner navBar = (DelegateOwner) this.target;
                navBar.modeView.setVisibility(0);
                // Only kind 1 asks the parent to re-apply insets once the view is shown, and only
                // when that parent is a View.
                if (navBar.modeView.getParent() instanceof View) {
                    View view = (View) navBar.modeView.getParent();
                    WeakHashMap weakHashMap = ViewAnimators.registry;
                    ViewInsets.requestApplyInsets(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                ShowModeViewTask task = (ShowModeViewTask) this.target;
                task.delegate.modeView.setAlpha(1.0f);
                DelegateOwner navBar = task.delegate;
                // The listener is removed before fadeAnimator is nulled, because the null field is
                // what the owner is left holding after every kind finishes.
                navBar.fadeAnimator.setListener(null);
                navBar.fadeAnimator = null;
                break;
            case 1:
                DelegateOwner navBar2 = (DelegateOwner) this.target;
                navBar2.modeView.setAlpha(1.0f);
                navBar2.fadeAnimator.setListener(null);
                navBar2.fadeAnimator = null;
                break;
            default:
                ModeCallbackWrapper wrapper = (ModeCallbackWrapper) this.target;
                DelegateOwner delegateOwner = (DelegateOwner) wrapper.delegate;
                // 8 is View.GONE, so the view stops taking layout space before insets are
                // recomputed.
                delegateOwner.modeView.setVisibility(8);
                DelegateOwner navBar3 = (DelegateOwner) wrapper.delegate;
                PopupWindow popup = navBar3.modePopup;
                // A popup-hosted mode view is dismissed. Otherwise the parent re-applies insets,
                // just as when showing in kind 1.
                if (popup != null) {
                    popup.dismiss();
                } else if (navBar3.modeView.getParent() instanceof View) {
                    View view = (View) navBar3.modeView.getParent();
                    WeakHashMap weakHashMap = ViewAnimators.registry;
                    ViewInsets.requestApplyInsets(view);
                }
                navBar3.modeView.killMode();
                navBar3.fadeAnimator.setListener(null);
                navBar3.fadeAnimator = null;
                ViewGroup containerViewGroup = navBar3.subDecor;
                WeakHashMap weakHashMap2 = ViewAnimators.registry;
                // Insets on the sub-decor container are requested last, after the mode view is
                // gone and the animator is released.
                ViewInsets.requestApplyInsets(containerViewGroup);
                break;
        }
    }
}
