/*
 * Static pass-throughs to a Media3 ImageDecoder that expose its buffers as plain Object values.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

public abstract class ImageDecoderBuffers {
    public static Object dequeueOutputBuffer(ImageDecoder imageDecoder) throws ImageDecoderException {
        return imageDecoder.dequeueOutputBuffer();
    }

    public static void queueInputBuffer(ImageDecoder imageDecoder, Object inputBuffer) throws ImageDecoderException {
        // The cast throws ClassCastException for anything but a DecoderInputBuffer, before the
        // decoder is called.
        imageDecoder.queueInputBuffer((DecoderInputBuffer) inputBuffer);
    }
}
