/*
 * Static start and stop hooks that take an ElementaryStreamReader; neither body does anything.
 */
package unnamed;

import androidx.media3.extractor.ts.ElementaryStreamReader;

public abstract class StreamReaderHooks {
    public static void startReader(ElementaryStreamReader reader) {
    }

    public static void stopReader(ElementaryStreamReader reader) {
    }


}
