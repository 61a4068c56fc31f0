/*
 * Ripple drawable whose unbounded variant reports itself as projected only while its dirty bounds
 * are being computed, so any isProjected check made inside the base getDirtyBounds sees true and
 * every other caller sees false.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public vo owner;

    public BoundedRippleDrawable(boolean bounded) {
        // A white mask layer confines the ripple to the drawable's bounds, and a null mask leaves
        // it unbounded.
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }

    @Override
    public final Rect getDirtyBounds() {
        Rect rect;
        if (!this.bounded) {
            this.projected = true;
        }

        rect = super.getDirtyBounds();

        // The flag is reset after the base call, and for a bounded ripple it stays false
        // throughout.
        this.projected = false;
        return rect;
    }
}
