/*
 * Callbacks for laying out a ViewGroup and for each stage of nested scrolling: start, accept,
 * pre-scroll consumption and stop. Each scrolling callback carries a type argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface NestedScrollCallbacks {

    void onLayoutGroup(ViewGroup viewGroup, int i,int i2,int i3,int i4,int i5);

    void onStopNestedScrollTarget(int type,View target);

    void onNestedPreScrollConsumed(int dx,int dy,int type,int[] consumed);

    boolean onStartNestedScrollAxes(View child,View target,int nestedScrollAxes,int type);

    void onNestedScrollAccepted(View child,View target,int nestedScrollAxes,int type);


}
