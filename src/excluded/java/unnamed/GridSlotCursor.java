/*
 * Keeps per-slot cursor state and offers static helpers that compute the index or lane just past
 * the visible items of a measured grid or list. The helpers read only the first or last visible
 * item, stepping forward when the flag is true and backward otherwise.
 */
package unnamed;

public final class GridSlotCursor {
    public final int slot;
    public int currentIndex;
    public Object buffer;
    public int previousIndex;
    public boolean reverse;
    public float offset;


    /**
     * Both modes start with the current and previous index at -1; only modes other than 1 allocate
     * a 16-entry buffer.
     */
    public GridSlotCursor(int slot, int i) {
        // Mode 1 creates the cursor without an entry buffer
        switch (i) {
            case 1:
                this.slot = slot;
                this.currentIndex = -1;
                this.previousIndex = -1;
                return;
            default:
                this.slot = slot;
                this.currentIndex = -1;
                this.buffer = new ObjectVector(new SlotEntry[16]);
                this.previousIndex = -1;
                return;
        }
    }


    public static int nextItemIndex(GridMeasureResult l, boolean z) {
        // Example: visible indices 4 through 9 give 10 going forward and 3 going backward, so at
        // either end the result can be -1 or the item count.
        return z ? ((MeasuredGridItem) CollectionUtils.last(l.visibleItems)).index + 1
                : ((MeasuredGridItem) CollectionUtils.first(l.visibleItems)).index - 1;
    }

    public static int nextLineIndex(ListMeasureResult s, boolean z) {
        return z ? ((MeasuredListItem) CollectionUtils.last(s.visibleItems)).index + 1
                : ((MeasuredListItem) CollectionUtils.first(s.visibleItems)).index - 1;
    }

    /**
     * Uses the row for a vertical grid and the column otherwise; for example, a vertical grid
     * whose last visible item is in row 5 gives 6 going forward.
     */
    public static int nextItemLane(GridMeasureResult l, boolean z) {
        int q;
        if (z) {
            MeasuredGridItem m = (MeasuredGridItem) CollectionUtils.last(l.visibleItems);
            Orientation jh = Orientation.Vertical;
            if (l.orientation == jh) {
                q = m.row;
            } else {
                q = m.column;
            }
            q++;
        } else {
            MeasuredGridItem m = (MeasuredGridItem) CollectionUtils.first(l.visibleItems);
            Orientation jh = Orientation.Vertical;
            if (l.orientation == jh) {
                q = m.row;
            } else {
                q = m.column;
            }
            q--;
        }
        return q;
    }
}
