/*
 * A mutable left/top pair, filled from a holder's itemView. switching_field picks the toString
 * format, and EMPTY is a shared zero instance using format 0.
 */
package unnamed;

import android.view.View;

public final class ItemBounds {
    public static final ItemBounds EMPTY = new ItemBounds(0, 0, 0);
    public int left;
    public int top;
    public final int switching_field;

    public ItemBounds(int i, int i2, int i3) {
        this.switching_field = i3;
        this.left = i;
        this.top = i2;
    }

    public void setFrom(androidx.recyclerview.widget.g holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override
    public String toString() {
        switch (this.switching_field) {
            case 0:
                // Prints left as position and top as length. For example left 3 and top 7 give
                // ItemBounds[position = 3, length = 7].
                return ItemBounds.class.getSimpleName() + "[position = " + this.left + ", length = " + this.top + "]";
            default:
                return super.toString();
        }
    }

    /**
     * Leaves left and top at the int default of 0.
     */
    public ItemBounds(int i) {
        this.switching_field = i;
    }
}
