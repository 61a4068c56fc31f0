/*
 * Picks, by the kind fixed at construction, one of nine static checks on media3 classes and
 * applies it to the argument. Each branch casts the argument to the type its check expects, so the
 * caller must pair each kind with matching objects or get a ClassCastException.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

public final class MetadataPredicate implements Predicate2 {

    public final int kind;

    public MetadataPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (kind) {
            case 0:
                // Kinds 0 and 3 take a preload status and a string; the other kinds take ID3
                // frames or MP4 metadata entries.
                return DefaultPreloadManager.l((DefaultPreloadManager.PreloadStatus) obj);
            case 1:
                return GaplessInfoHolder.a((CommentFrame) obj);
            case 2:
                return GaplessInfoHolder.b((InternalFrame) obj);
            case 3:
                return StringMatcher.matches((String) obj);
            case 4:
                return Mp3Extractor.a((TextInformationFrame) obj);
            case 5:
                return Mp4Extractor.b((Metadata.Entry) obj);
            case 6:
                return Mp4Extractor.g((MdtaMetadataEntry) obj);
            case 7:
                return Mp4Extractor.c((MdtaMetadataEntry) obj);
            default:
                // Any kind outside 0 to 7 lands here, so an out-of-range kind still expects an
                // MdtaMetadataEntry.
                return Mp4Extractor.f((MdtaMetadataEntry) obj);
        }
    }
}
