/*
 * Declares a static method accepting a media3 Decoder, a Decoder.Callback and an Executor.
 */
package unnamed;

import androidx.media3.decoder.Decoder;

import java.util.concurrent.Executor;

public abstract class DecoderCallbacks {
   public static void configureDecoder(Decoder decoder, Decoder.Callback callback, Executor executor) {
   }
}
