package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Player.Listener's default methods, which the listeners hand on to for the callbacks they do not use: each is
 * empty, as media3's defaults are.
 */
public class ListenerDelegate {
    public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes a) {
    }

    public static void onAudioSessionIdChanged(Player.Listener listener, int a) {
    }

    public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands a) {
    }

    public static void onCues(Player.Listener listener, CueGroup a) {
    }

    public static void onCues(Player.Listener listener, List a) {
    }

    public static void onCuesList(Player.Listener listener, List a) {
    }

    public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo a) {
    }

    public static void onDeviceVolumeChanged(Player.Listener listener, int a, boolean b) {
    }

    public static void onEvents(Player.Listener listener, Player a, Player.Events b) {
    }

    public static void onIsLoadingChanged(Player.Listener listener, boolean a) {
    }

    public static void onIsPlayingChanged(Player.Listener listener, boolean a) {
    }

    public static void onLoadingChanged(Player.Listener listener, boolean a) {
    }

    public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long a) {
    }

    public static void onMediaItemTransition(Player.Listener listener, MediaItem a, int b) {
    }

    public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata a) {
    }

    public static void onMetadata(Player.Listener listener, Metadata a) {
    }

    public static void onPlayWhenReadyChanged(Player.Listener listener, boolean a, int b) {
    }

    public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters a) {
    }

    public static void onPlaybackStateChanged(Player.Listener listener, int a) {
    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int a) {
    }

    public static void onPlayerError(Player.Listener listener, PlaybackException a) {
    }

    public static void onPlayerErrorChanged(Player.Listener listener, PlaybackException a) {
    }

    public static void onPlayerStateChanged(Player.Listener listener, boolean a, int b) {
    }

    public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata a) {
    }

    public static void onPositionDiscontinuity(Player.Listener listener, int a) {
    }

    public static void onPositionDiscontinuityLegacy(Player.Listener listener, int a) {
    }

    public static void onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo a, Player.PositionInfo b, int c) {
    }

    public static void onRenderedFirstFrame(Player.Listener listener) {
    }

    public static void onRepeatModeChanged(Player.Listener listener, int a) {
    }

    public static void onSeekBackIncrementChanged(Player.Listener listener, long a) {
    }

    public static void onSeekForwardIncrementChanged(Player.Listener listener, long a) {
    }

    public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean a) {
    }

    public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean a) {
    }

    public static void onSurfaceSizeChanged(Player.Listener listener, int a, int b) {
    }

    public static void onTimelineChanged(Player.Listener listener, Timeline a, int b) {
    }

    public static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters a) {
    }

    public static void onTracksChanged(Player.Listener listener, Tracks a) {
    }

    public static void onVideoSizeChanged(Player.Listener listener, VideoSize a) {
    }

    public static void onVolumeChanged(Player.Listener listener, float a) {
    }
}
