/*
 * Forwards a stored count and elapsed time to one of two static EventDispatcher methods, chosen by
 * which constructor built the task.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher;

public final class VideoDispatchTask implements Runnable {
    public final int mode;

    public final EventDispatcher dispatcher;
    public final int count;
    public final long elapsedMs;

    public VideoDispatchTask(EventDispatcher dispatcher, int count, long elapsedMs) {
        this.mode = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Takes the same fields as the first constructor and differs only in the (long, int) parameter
     * order, which selects mode 1 and the g call.
     */
    public VideoDispatchTask(EventDispatcher dispatcher, long elapsedMs, int count) {
        this.mode = 1;
        this.dispatcher = dispatcher;
        this.elapsedMs = elapsedMs;
        this.count = count;
    }

    @Override public final void run() {
        switch (mode) {
            case 0:
                EventDispatcher.c(dispatcher, count, elapsedMs);
                break;
            default:
                EventDispatcher.g(dispatcher, count, elapsedMs);
                break;
        }
    }
}
