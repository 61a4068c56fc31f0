/*
 * Contract for a source of chunks and samples, looked up by byte offset or decode time, with
 * duration, track group and readiness.
 */
package unnamed;

public interface ChunkSource {
    long getDurationUs();

    Chunk getChunkAt(long byteOffset);

    Object getHolder();

    Object getSampleAt(long decodeTimeUs);

    TrackGroupInfo getTrackGroup();

    boolean hasSeekTarget(long presentationTimeUs);

    boolean isReady();
}
