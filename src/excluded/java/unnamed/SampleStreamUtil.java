/*
 * Reports a first timestamp of 0 for any SampleStream, without consulting the stream.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

public abstract class SampleStreamUtil {
    public static int getFirstTimestampUs(SampleStream sampleStream) {
        return 0;
    }
}
