/*
 * Hosts a view that implements CollapsibleActionView inside a FrameLayout and forwards expand and
 * collapse requests to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements ActionViewCallbacks {
    public final CollapsibleActionView actionView;

    public CollapsibleActionViewWrapper(View actionView) {
        super(actionView.getContext());
        // The cast runs before addView, so a view without CollapsibleActionView makes the
        // constructor throw ClassCastException before it is added as the sole child.
        this.actionView = (CollapsibleActionView) actionView;
        addView(actionView);
    }

    @Override
    public final void expandActionView() {
        actionView.onActionViewExpanded();
    }

    @Override
    public final void collapseActionView() {
        actionView.onActionViewCollapsed();
    }
}
