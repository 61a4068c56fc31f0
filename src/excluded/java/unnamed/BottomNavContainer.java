/*
 * Provides a ViewGroup holding one navigation item view that it never sizes or positions:
 * measurement always reports 0 by 0, and requestLayout and onLayout do nothing. The constructor
 * adds one NavigationBarItemView as a child, records it in both item lists, sets selectedIndex to
 * 1 and tags the container to be hidden from the inspector.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.syvatia.app.R;

import java.util.ArrayList;

public final class BottomNavContainer extends ViewGroup {
    public final int maxItems = 5;
    public final ArrayList itemList = new ArrayList();
    public final ArrayList itemViewList = new ArrayList();
    public final ColorBuffers itemPool = new ColorBuffers(11);

    public int selectedIndex;

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public BottomNavContainer(Context context) {
        super(context);
        // Lets children draw outside this container's zero-sized bounds.
        setClipChildren(false);
        NavigationBarItemView navigationBarItemView = new NavigationBarItemView(context);
        addView(navigationBarItemView);
        this.itemList.add(navigationBarItemView);
        this.itemViewList.add(navigationBarItemView);
        this.selectedIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }
}
