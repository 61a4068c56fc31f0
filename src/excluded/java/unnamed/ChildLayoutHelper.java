/*
 * Abstracts looking up children by index, the padded start and end bounds, and each child's
 * decorated start and end positions.
 */
package unnamed;

import android.view.View;

public interface ChildLayoutHelper {
    View getChildAt(int index);

    int getEndAfterPadding();

    int getStartAfterPadding();

    int getDecoratedStart(View child);

    int getDecoratedEnd(View child);
}
