/*
 * Static helpers that each pass one value into a platform PlaybackMetrics or TrackChangeEvent
 * builder, so callers can fill the builders field by field. The player name and version helpers
 * instead set fixed strings and return the builder for chaining.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/**
 * The android.media.metrics classes these methods use were added in API level 31.
 */
public abstract class PlaybackMetricsHelper {
    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }


    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        // The name is a constant, not a parameter, so every builder passed here reports the same
        // player name.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static TrackChangeEvent.Builder newTrackChangeBuilder(int type) {
        // The type is the platform track type constant for the reported change, such as audio,
        // video or text.
        return new TrackChangeEvent.Builder(type);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        // Durations, byte counts and transfer times are passed as long, matching the platform
        // setters, while frame counts and type codes are int.
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) {
        builder.setAudioSampleRate(audioSampleRate);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        // Like applyPlayerName, this returns the builder from the platform setter instead of void.
        return builder.setPlayerVersion("1.11.0");
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }
}
