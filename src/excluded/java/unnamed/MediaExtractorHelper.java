package unnamed;

import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;

public abstract class MediaExtractorHelper
{
    /**
     * Always returns null whatever extractor is passed.
     */
    public static String extractorName(final ProgressiveMediaExtractor progressiveMediaExtractor) {
        return null ;
    }
}
