/*
 * Hosts a collapsible action view inside a frame layout so it can be used as an
 * ExpandableActionView.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a {@link CollapsibleActionView} and forwards expand and collapse calls to it.
 */
public final class CollapsibleActionContainer extends FrameLayout implements ExpandableActionView{

    public final CollapsibleActionView actionView;

    @Override
    public void expand(){
        actionView.onActionViewExpanded();
    }

    @Override
    public void collapse(){
        actionView.onActionViewCollapsed();
    }

    public CollapsibleActionContainer(View actionView) {
        super(actionView.getContext());
        // The cast runs before addView, so a View that does not implement CollapsibleActionView
        // throws ClassCastException and is never attached.
        this.actionView = (CollapsibleActionView) actionView;

        addView(actionView);
    }
}
