/*
 * Bridges a BoundaryFinder to Android's SegmentFinder. Each of the four boundary queries passes
 * its offset to the matching delegate method and returns that result unchanged, so every boundary
 * rule is decided by the delegate.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundaryFinder delegate;

    public SegmentFinderAdapter(BoundaryFinder boundaryFinder) {
        this.delegate = boundaryFinder;
    }

    public final int nextEndBoundary(int i) {
        return this.delegate.nextEnd(i);
    }

    public final int nextStartBoundary(int i) {
        return this.delegate.nextStart(i);
    }

    public final int previousEndBoundary(int i) {
        return this.delegate.previousEnd(i);
    }

    public final int previousStartBoundary(int i) {
        return this.delegate.previousStart(i);
    }
}
