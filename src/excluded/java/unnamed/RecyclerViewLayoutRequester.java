/*
 * Requests a new layout pass for a RecyclerView, either by posting work to the next animation
 * frame or by laying out immediately.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerViewLayoutRequester extends AdapterObserver
{
    public final RecyclerView recyclerView;

    public RecyclerViewLayoutRequester(final RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    public final void requestLayoutSafely()
    {
        final boolean h0 = RecyclerView.H0;

        final RecyclerView recyclerView = this.recyclerView;

        // When the static flag H0 and both z and y are set, o is posted on the next animation
        // frame; otherwise G is set and requestLayout runs at once.
        if (h0 && recyclerView.z && recyclerView.y)
        {
            final WeakHashMap weakHashMap = ViewHelpers.propertyAnimators;

            recyclerView.postOnAnimation(recyclerView.o);
        }
        else
        {
            recyclerView.G = true;
            recyclerView.requestLayout();
        }
    }
}
