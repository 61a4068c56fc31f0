/*
 * Margin layout params carrying a view holder reference, an offsets Rect and two flags:
 * offsetsStale starts true and invalidatePending starts false. Every constructor only forwards to
 * the superclass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {

    public androidx.recyclerview.widget.g viewHolder;
    public final Rect offsets = new Rect();
    public boolean offsetsStale = true;
    public boolean invalidatePending = false;

    public RecyclerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(RecyclerLayoutParams source) {
        // The cast selects the LayoutParams overload, and viewHolder, offsets and both flags keep
        // their initial values rather than being copied from source.
        super((ViewGroup.LayoutParams) source);
    }
}
