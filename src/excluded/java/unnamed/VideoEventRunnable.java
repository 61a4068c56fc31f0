/*
 * Runnable that forwards its fixed dispatcher and decoder counters to one static EventDispatcher
 * method chosen by kind: e for 0 and d for any other value. The fields are final, so every run
 * delivers the same pair.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public final DecoderCounters counters;

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        dispatcher = eventDispatcher;
        counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                return;
        }
    }
}
