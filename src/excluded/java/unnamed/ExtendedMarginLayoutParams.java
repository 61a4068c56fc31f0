/*
 * Margin-aware layout parameters with no state of their own. The three constructors forward to the
 * matching ViewGroup.MarginLayoutParams constructors: explicit width and height, attributes read
 * in a context, or a copy of other LayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public ExtendedMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
