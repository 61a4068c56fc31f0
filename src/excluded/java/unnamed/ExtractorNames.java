/*
 * Names no extractor: extractorName returns null for every input.
 */
package unnamed;

import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;

public abstract class ExtractorNames {
    public static String extractorName(ProgressiveMediaExtractor extractor) {
        return null;
    }
}
