/*
 * Contract for assigning tracks to a stream, reporting durations and minimum and maximum buffer
 * sizes, and building a SegmentSet from buffer preferences and stream parameters.
 */
package unnamed;

public interface StreamScheduler {
    void assignTracks(int trackIndex, int[] trackIds, int[] trackFlags, TrackAssignment trackAssignment);

    long getDuration(int retrievedPreferenceId, int trackIdInCursor, int playlistIndex, boolean isVideoOrStream);
    SegmentSet createSegments(BufferPreference[] bufferData, TrackAssignment sizeData, int[] bufferIds, int streamDurationMs, int videoQuality, int[] streamIds, int fmtStreamCount, int targetDurationMs, int playlistType);
    int getMinBufferSize(BufferPreference bufferPreferences);
    int getMaxBufferSize(BufferPreference bufferPreferences);
}
