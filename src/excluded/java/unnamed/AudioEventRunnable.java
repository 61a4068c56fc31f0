/*
 * Bundles a dispatcher and decoder counters so that one of two static dispatcher methods can run
 * later, on whatever thread executes this Runnable.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * An audio renderer event.
 */
public final class AudioEventRunnable implements Runnable{

    public final int type;
    public AudioEventRunnable(
            AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int type
    ){
        this.type = type;
        dispatcher = eventDispatcher;
        this.decoderCounters = decoderCounters;
    }

    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters decoderCounters;

    @Override
    public void run() {
        // Only type 0 calls c; any other value, including negatives, falls through to d, and both
        // receive the stored dispatcher and counters.
        switch (type){
            case 0:
                AudioRendererEventListener.EventDispatcher.c(dispatcher,decoderCounters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.d(dispatcher,decoderCounters);
                break;
        }
    }
}
