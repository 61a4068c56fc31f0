package unnamed;

import androidx.media3.cast.DefaultMediaItemConverter;
import androidx.media3.cast.MediaItemConverter;
import androidx.media3.common.MediaItem;

import com.google.android.gms.cast.MediaInfo;
import unnamed.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CastMediaItemConverter implements MediaItemConverter {
    public final DefaultMediaItemConverter defaultConverter = new DefaultMediaItemConverter();

    @Override
    public final MediaItem toMediaItem(MediaQueueItem mediaQueueItem) {
        NullChecks.checkParamNotNull(mediaQueueItem, "item");
        MediaItem mediaItem = this.defaultConverter.toMediaItem(mediaQueueItem);
        NullChecks.checkNotNullWithSuffix(mediaItem, "toMediaItem(...)");
        return mediaItem;
    }

    @Override
    public final MediaQueueItem toMediaQueueItem(MediaItem mediaItem) {
        MediaInfo mediaInfo;
        NullChecks.checkParamNotNull(mediaItem, "item");
        MediaQueueItem mediaQueueItem = this.defaultConverter.toMediaQueueItem(mediaItem);
        NullChecks.checkNotNullWithSuffix(mediaQueueItem, "toMediaQueueItem(...)");
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        String customDataJson = null;
        List list = localConfiguration != null ? localConfiguration.subtitleConfigurations : null;
        if (list == null) {
            list = EmptyLists.EMPTY;
        }
        // Without subtitles or media info the default conversion is returned unchanged
        if (list.isEmpty() || (mediaInfo = mediaQueueItem.a) == null) {
            return mediaQueueItem;
        }
        ArrayList tracks = new ArrayList(CollectionExt.sizeOrDefault(list, 10));
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            MediaItem.SubtitleConfiguration subtitleConfiguration = (MediaItem.SubtitleConfiguration) obj;
            long trackId = index + 1L;
            String uri = subtitleConfiguration.uri.toString();
            String language = subtitleConfiguration.language;
            if (language == null) {
                language = "";
            }
            String label = subtitleConfiguration.label;
            if (label == null) {
                label = "";
            }
            tracks.add(new MediaTrack(trackId, 1, uri, "", label, language, 1, null, null));
            index = nextIndex;
        }
        String contentId = mediaInfo.c();
        int streamType = mediaInfo.b;
        if (streamType < -1 || streamType > 2) {
            throw new IllegalArgumentException("invalid stream type");
        }
        String contentType = mediaInfo.c;
        if (contentType == null) {
            contentType = "application/x-mpegURL";
        }
        JSONObject customData = mediaInfo.y;
        if (customData != null) {
            customDataJson = customData.toString();
        }
        QueueItemBuilder builder = new QueueItemBuilder(new MediaInfo(contentId, streamType, contentType, mediaInfo.d, -1L, tracks, null, customDataJson, null, null, null, null, -1L, null, null, null, null));
        long[] activeTrackIds = !tracks.isEmpty() ? new long[]{1L} : new long[0];
        ((MediaQueueItem) ((MediaQueueItem) builder.item).q.a).n = activeTrackIds;
        return builder.build();
    }
}
