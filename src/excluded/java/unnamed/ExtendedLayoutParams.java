/*
 * Adds no behaviour to LinearLayout.LayoutParams. Its three constructors pass sizes, an inflation
 * context with attributes, or params to copy straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExtendedLayoutParams extends LinearLayout.LayoutParams {
    public ExtendedLayoutParams(int width, int node2) {
        super(width, node2);
    }

    public ExtendedLayoutParams(Context edit, AttributeSet document) {
        super(edit, document);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams anchor) {
        super(anchor);
    }
}
