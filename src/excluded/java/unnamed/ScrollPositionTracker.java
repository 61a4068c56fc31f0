/*
 * Tracks where the next item view comes from while laying out a RecyclerView. currentPosition
 * moves by step for each view. When scrapViews is set, views come only from that list, and the
 * position jumps to the nearest remaining scrap item in the step direction; otherwise the recycler
 * supplies the view at the current position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ScrollPositionTracker {
    public boolean isActive;
    public int offset;
    public int itemCount;
    public int currentPosition;
    public int step;
    public int firstVisible;
    public int lastVisible;
    public int startIndex;
    public int endIndex;
    public int visibleCount;
    public List scrapViews;
    public boolean inLayout;

    /**
     * Precondition: scrapViews is non-null. Distance is the position gap times step, so only items
     * at or ahead of currentPosition in the step direction count; e.g. current 5, step 1, scrap at
     * 7 and 6 gives distances 2 and 1, picking 6. A zero distance stops the scan, and with no
     * candidate the position becomes -1.
     */
    public final void setNearestPosition(View view) {
        int size = scrapViews.size();
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View itemView = ((RecyclerView.ViewHolder) scrapViews.get(i)).itemView;
            ItemLayoutParams layoutParams = (ItemLayoutParams) itemView.getLayoutParams();
            if (itemView != view && !layoutParams.viewHolder.isRemoved()) {
                int distance = (layoutParams.viewHolder.getLayoutPosition() - currentPosition) * step;
                if (distance >= 0 && distance < nearestDistance) {
                    nearest = itemView;
                    if (distance == 0) {
                        break;
                    }
                    nearestDistance = distance;
                }
            }
        }
        if (nearest == null) {
            currentPosition = -1;
        } else {
            currentPosition = ((ItemLayoutParams) nearest.getLayoutParams()).viewHolder.getLayoutPosition();
        }
    }

    public final View getNextView(RecyclerView.Recycler recycler) {
        List scrapViews = this.scrapViews;
        if (scrapViews != null) {
            int size = scrapViews.size();
            for (int i = 0; i < size; i++) {
                View itemView = ((RecyclerView.ViewHolder) this.scrapViews.get(i)).itemView;
                ItemLayoutParams layoutParams = (ItemLayoutParams) itemView.getLayoutParams();
                if (!layoutParams.viewHolder.isRemoved() && currentPosition == layoutParams.viewHolder.getLayoutPosition()) {
                    setNearestPosition(itemView);
                    return itemView;
                }
            }
            return null;
        }
        View itemView = recycler.k(currentPosition, Long.MAX_VALUE).itemView;
        currentPosition += step;
        return itemView;
    }
}
