/*
 * Keeps one shared instance that wraps the platform BackEvent. It builds an event from four values
 * and reads back its progress, swipe edge and touch coordinates, rejecting a null event through
 * the Kotlin null check before each read.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final BackEvent createBackEvent(float f, float f2, float f3, int i) {
        // Arguments pass straight to the BackEvent constructor in the same order.
        return new BackEvent(f, f2, f3, i);
    }

    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
