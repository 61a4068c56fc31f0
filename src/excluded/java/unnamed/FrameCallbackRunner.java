/*
 * Lets a Runnable be posted to the Choreographer: each frame callback runs the action and ignores
 * the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackRunner(Runnable r) {
        this.action = r;
    }

    @Override
    public final void doFrame(long nanos) {
        this.action.run();
    }
}
