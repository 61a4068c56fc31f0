/*
 * View group that opts out of the layout system. By default it reports no children and always
 * measures to zero by zero. Layout requests, forced layouts and child invalidation are all
 * ignored. It still offers a way to draw a child onto the native canvas behind a wrapped canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {
   public NoLayoutViewGroup(Context context) {
      super(context);
   }

   // Draws a child onto the native canvas behind the given canvas.
   public final void drawChild(UiCanvas canvas, View child, long drawingTime) {
      super.drawChild(CanvasBridge.getCanvas(canvas), child, drawingTime);
   }

   @Override
   public final void forceLayout() {
   }

   @Override
   public int getChildCount() {
      // Reporting zero children means framework traversals over children find nothing here; this
      // is the only override left non-final, so subclasses may change it.
      return 0;
   }

   @Override
   public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
      // Returning null ends the invalidation walk here instead of passing it further up the parent
      // chain.
      return null;
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The incoming measure specs are ignored, so parents always see a 0 by 0 size.
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }
}
