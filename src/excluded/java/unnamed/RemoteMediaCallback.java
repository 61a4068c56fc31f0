/*
 * Base class for remote media event listeners. Subclasses must implement onStatusUpdated, while
 * every other callback, covering metadata, queue, preload, ads, errors, progress, queue item
 * changes and tracks, has an empty default body, so a subclass overrides only the events it needs.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;

import java.util.List;

public abstract class RemoteMediaCallback {
    public abstract void onStatusUpdated();

    public void onMetadataUpdated() {}

    public void onQueueStatusUpdated() {}

    public void onPreloadStatusUpdated() {}

    public void onSendingRemoteMediaRequest() {}

    public void onAdBreakStatusUpdated() {}

    public void onMediaError(MediaError mediaError) {}

    public void onPlaybackProgress(String str, long mediaTimeMs, int downloadedRanges, long durationMs, long downloadedBytes)
    {
    }

    public void onItemsInserted(int[] itemIds) {}

    public void onItemMoved(int[] itemIds, int index) {}

    public void onItemsRemoved(int[] itemIds) {}

    public void onItemsChanged(int[] itemIds) {}

    public void onTracksChanged(TrackInfo[] tracks) {}

    public void onQueueChanged(List mediaQueueItems, List list2, int queueSize) {}

    public void onQueueReset() {}
}
