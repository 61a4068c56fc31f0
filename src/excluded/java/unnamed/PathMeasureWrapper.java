/*
 * Extracts part of a measured path into a PathHolder's android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final boolean getSegment(float startDistance, float endDistance, PathHolder destination) {
        // The parameter is already a PathHolder, so this check fails only for null, which then
        // gets UnsupportedOperationException instead of a NullPointerException.
        boolean isAndroidPath = destination instanceof PathHolder;
        if (!isAndroidPath) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path androidPath = destination.path;
        // The true flag starts the segment with a moveTo; the result is false when the range
        // yields no segment.
        return this.pathMeasure.getSegment(startDistance, endDistance, androidPath, true);
    }
}
