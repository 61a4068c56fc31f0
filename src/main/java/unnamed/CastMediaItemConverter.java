/*
 * Converts between media3 MediaItem and Cast MediaQueueItem, using the default converter for both
 * directions. When the item has subtitle configurations, the queue item is rebuilt around a new
 * MediaInfo with one text track per subtitle, and the first track is made active.
 */
package unnamed;

import androidx.media3.cast.DefaultMediaItemConverter;
import androidx.media3.cast.MediaItemConverter;
import androidx.media3.common.MediaItem;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CastMediaItemConverter implements MediaItemConverter {
    public final DefaultMediaItemConverter defaultConverter = new DefaultMediaItemConverter();

    @Override
    public final MediaItem toMediaItem(MediaQueueItem mediaQueueItem) {
        Intrinsics.checkNotNullParameter(mediaQueueItem, "item");
        MediaItem mediaItem = this.defaultConverter.toMediaItem(mediaQueueItem);
        Intrinsics.checkNotNullExpressionValue(mediaItem, "toMediaItem(...)");
        return mediaItem;
    }

    @Override
    public final MediaQueueItem toMediaQueueItem(MediaItem mediaItem) {
        MediaInfo mediaInfo;
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        MediaQueueItem mediaQueueItem = this.defaultConverter.toMediaQueueItem(mediaItem);
        Intrinsics.checkNotNullExpressionValue(mediaQueueItem, "toMediaQueueItem(...)");
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        String customDataJson = null;
        // A missing local configuration or subtitle list counts the same as an empty one.
        List list = localConfiguration != null ? localConfiguration.subtitleConfigurations : null;
        if (list == null) {
            list = Collections.emptyList();
        }
        // Without subtitles or media info the default conversion is returned unchanged
        if (list.isEmpty() || (mediaInfo = mediaQueueItem.getMedia()) == null) {
            return mediaQueueItem;
        }
        // Presizes the track list to the subtitle count; 10 is used only if the size cannot be
        // known.
        ArrayList tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            // Guards against the index counter wrapping negative past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MediaItem.SubtitleConfiguration subtitleConfiguration = (MediaItem.SubtitleConfiguration) obj;
            // Track ids start at 1: the first subtitle gets id 1, the second gets 2.
            long trackId = index + 1L;
            String uri = subtitleConfiguration.uri.toString();
            String language = subtitleConfiguration.language;
            if (language == null) {
                // A null language or label becomes an empty string before it reaches the builder.
                language = "";
            }
            String label = subtitleConfiguration.label;
            if (label == null) {
                label = "";
            }
            // Type 1 is a Cast text track and subtype 1 marks it as subtitles; the content type is
            // left empty.
            tracks.add(new MediaTrack.Builder(trackId, 1).setContentId(uri).setContentType("").setName(label).setLanguage(language).setSubtype(1).build());
            index = nextIndex;
        }
        String contentId = mediaInfo.getContentId();
        int streamType = mediaInfo.getStreamType();
        // Only Cast stream types -1 to 2 are accepted; any other value throws
        // IllegalArgumentException.
        if (streamType < -1 || streamType > 2) {
            throw new IllegalArgumentException("invalid stream type");
        }
        String contentType = mediaInfo.getContentType();
        if (contentType == null) {
            // When the default MediaInfo has no content type, the HLS MIME type is used.
            contentType = "application/x-mpegURL";
        }
        JSONObject customData = mediaInfo.getCustomData();
        if (customData != null) {
            customDataJson = customData.toString();
        }
        // Only the content id, stream type, content type, metadata and custom data are carried
        // into the new MediaInfo. The queue item is then built fresh from it.
        MediaInfo.Builder builder = new MediaInfo.Builder(contentId).setStreamType(streamType).setContentType(contentType).setMetadata(mediaInfo.getMetadata()).setMediaTracks(tracks).setCustomData(customDataJson != null ? customData : null);
        // The subtitle list is non-empty here, so tracks is too, and track 1, the first subtitle,
        // is always the active one.
        long[] activeTrackIds = !tracks.isEmpty() ? new long[]{1L} : new long[0];
        return new MediaQueueItem.Builder(builder.build()).setActiveTrackIds(activeTrackIds).build();
    }
}
