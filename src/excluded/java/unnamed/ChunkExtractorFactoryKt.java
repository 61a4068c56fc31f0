/*
 * Configuration-style calls with no effect: the boolean, limit and SubtitleParser.Factory
 * arguments are never read, so chaining them leaves behaviour as it was.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.text.SubtitleParser;

// Pass-through helpers: each returns its input unchanged.
public abstract class ChunkExtractorFactoryKt {
    public static ChunkExtractor.Factory withEnabled(ChunkExtractor.Factory factory, boolean z) {
        return factory;
    }

    public static ChunkExtractor.Factory withLimit(ChunkExtractor.Factory factory, int i) {
        return factory;
    }

    /**
     * This returns the Format argument rather than the factory, so a call chain switches type
     * here.
     */
    public static Format withFormat(ChunkExtractor.Factory factory, Format format) {
        return format;
    }

    public static ChunkExtractor.Factory withSubtitleParser(ChunkExtractor.Factory factory, SubtitleParser.Factory factory2) {
        return factory;
    }
}
