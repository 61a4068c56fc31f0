/*
 * Static hooks, one for each audio renderer event, each taking an AudioRendererEventListener
 * followed by that event's arguments. Every body is empty, so a call returns at once without
 * reading its arguments or touching the listener. No state is shared between the hooks, and they
 * need no call order.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * Declared abstract and holding only static methods, so callers reach the hooks through the class
 * name rather than through an instance.
 */
public abstract class AudioEventNotifier {

    public static void onAudioCodecError(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    public static void onAudioCodecConfig(AudioRendererEventListener audioRendererEventListener, CodecParameters codecParameters) { }

    /**
     * After the decoder name come two long values, which are accepted but not read.
     */
    public static void onAudioDecoderInitialized(AudioRendererEventListener audioRendererEventListener, String str, long j, long j2) {
    }

    public static void onAudioDecoderReleased(AudioRendererEventListener audioRendererEventListener, String str) {
    }

    public static void onAudioDisabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onAudioEnabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onAudioInputFormatChanged(AudioRendererEventListener audioRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onAudioPositionAdvancing(AudioRendererEventListener audioRendererEventListener, long j) {
    }

    public static void onAudioSessionIdChanged(AudioRendererEventListener audioRendererEventListener, int i) {
    }

    public static void onAudioSinkError(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    public static void onAudioTrackInitialized(AudioRendererEventListener audioRendererEventListener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void onAudioTrackReleased(AudioRendererEventListener audioRendererEventListener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    /**
     * An int and two long values follow the listener, and none of them is read.
     */
    public static void onAudioUnderrun(AudioRendererEventListener audioRendererEventListener, int i, long j, long j2) {
    }

    public static void onSkipSilenceEnabledChanged(AudioRendererEventListener audioRendererEventListener, boolean z) {
    }
}
