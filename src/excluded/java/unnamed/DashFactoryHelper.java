/*
 * Static helpers that each return one of their arguments unchanged and ignore every other
 * argument. withFormat hands back the Format; the other three hand back the factory.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.DashChunkSource;
import androidx.media3.extractor.text.SubtitleParser;

public abstract class DashFactoryHelper {

    public static DashChunkSource.Factory withFlag(DashChunkSource.Factory factory, boolean z) { return factory; }

    public static DashChunkSource.Factory withCount(DashChunkSource.Factory factory, int i) { return factory; }

    public static Format withFormat(DashChunkSource.Factory factory, Format format) { return format; }

    public static DashChunkSource.Factory withSubtitleParser(DashChunkSource.Factory factory, SubtitleParser.Factory factory2) { return factory; }
}
