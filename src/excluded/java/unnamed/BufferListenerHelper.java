/*
 * Static hooks for setting and clearing a media codec buffer-available listener; both bodies are
 * empty, so calls have no effect.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class BufferListenerHelper {
    public static void setBufferAvailableListener(MediaCodecAdapter.OnBufferAvailableListener listener) {
    }

    public static void clearBufferAvailableListener(MediaCodecAdapter.OnBufferAvailableListener listener) {
    }
}
