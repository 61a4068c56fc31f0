/*
 * Converts an audio channel count into an AudioTrack channel configuration using the Media3 Util
 * helper.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public abstract class AudioChannelUtil {
    public static int getChannelConfig(DefaultAudioSink.AudioTrackProvider provider, int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
