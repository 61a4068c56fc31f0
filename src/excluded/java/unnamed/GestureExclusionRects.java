package unnamed;

import android.graphics.Rect;

public class GestureExclusionRects extends EmptyMarker {
    // Excludes the whole given area from system gestures.
    @Override
    public final void applyExclusionRects(WindowView windowView, int i, int i2) {
        // The single rectangle runs from the origin to (i, i2), so i is the width and i2 the
        // height.
        windowView.setSystemGestureExclusionRects(ListFactory.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }

    public GestureExclusionRects(int i) {
        super(i);
    }
}
