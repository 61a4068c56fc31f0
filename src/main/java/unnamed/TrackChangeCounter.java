/*
 * Media3 Player.Listener whose only behaviour of its own is counting track changes. Each
 * onTracksChanged call adds one to an integer held in a Compose MutableState, so anything reading
 * that state sees a new value per change. Every other callback is overridden explicitly and
 * forwarded to ListenerDelegate with this listener as the first argument, with all parameters
 * passed through unchanged.
 */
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

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

public final class TrackChangeCounter implements Player.Listener {
    /**
     * Shared with whoever created the listener. It must hold a Number, because onTracksChanged
     * casts the current value before adding one.
     */
    public final MutableState changeCounter;

    public TrackChangeCounter(MutableState changeCounter) {
        this.changeCounter = changeCounter;
    }

    @Override
    public final void onTracksChanged(Tracks t) {
        // A null Tracks throws before the counter is touched. The Tracks content is never read;
        // only the fact that the call happened matters.
        Intrinsics.checkNotNullParameter(t, "t");
        // Bump the counter so observers of the state see every track change.
        changeCounter.setValue(((Number) changeCounter.getValue()).intValue() + 1);
    }

    /**
     * Audio attributes and the audio session id, handled separately from tracks, go straight to
     * ListenerDelegate without touching the counter.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes attributes) { ListenerDelegate.onAudioAttributesChanged(this, attributes); }
    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) { ListenerDelegate.onAudioSessionIdChanged(this, audioSessionId); }
    /**
     * Available commands and cue updates are forwarded without changing the counter.
     */
    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) { ListenerDelegate.onAvailableCommandsChanged(this, commands); }
    @Override
    public final void onCues(CueGroup cueGroup) { ListenerDelegate.onCues(this, cueGroup); }
    /**
     * Both cue overloads, the List form and the CueGroup form above, are forwarded separately.
     * Each keeps its own argument type.
     */
    @Override
    public final void onCues(List cues) { ListenerDelegate.onCues(this, cues); }
    /**
     * Device info and device volume changes pass through unchanged, including the muted flag.
     */
    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) { ListenerDelegate.onDeviceInfoChanged(this, deviceInfo); }
    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) { ListenerDelegate.onDeviceVolumeChanged(this, volume, muted); }
    /**
     * onEvents passes along the player and the event set. The counter is driven only by
     * onTracksChanged, not by the events reported here.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) { ListenerDelegate.onEvents(this, player, events); }
    /**
     * onIsLoadingChanged and onLoadingChanged both take one boolean and are both forwarded, each
     * to its own ListenerDelegate method.
     */
    @Override
    public final void onIsLoadingChanged(boolean isLoading) { ListenerDelegate.onIsLoadingChanged(this, isLoading); }
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) { ListenerDelegate.onIsPlayingChanged(this, isPlaying); }
    @Override
    public final void onLoadingChanged(boolean isLoading) { ListenerDelegate.onLoadingChanged(this, isLoading); }
    /**
     * The seek-to-previous limit, media item transitions with their reason, and metadata updates
     * are all forwarded.
     */
    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) { ListenerDelegate.onMaxSeekToPreviousPositionChanged(this, maxSeekToPreviousPositionMs); }
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) { ListenerDelegate.onMediaItemTransition(this, mediaItem, reason); }
    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) { ListenerDelegate.onMediaMetadataChanged(this, mediaMetadata); }
    @Override
    public final void onMetadata(Metadata metadata) { ListenerDelegate.onMetadata(this, metadata); }
    /**
     * Play-when-ready, playback parameters, playback state and suppression reason changes are
     * passed through with their arguments unchanged.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { ListenerDelegate.onPlayWhenReadyChanged(this, playWhenReady, reason); }
    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { ListenerDelegate.onPlaybackParametersChanged(this, playbackParameters); }
    @Override
    public final void onPlaybackStateChanged(int playbackState) { ListenerDelegate.onPlaybackStateChanged(this, playbackState); }
    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) { ListenerDelegate.onPlaybackSuppressionReasonChanged(this, playbackSuppressionReason); }
    /**
     * onPlayerError and onPlayerErrorChanged both receive a PlaybackException and are forwarded
     * separately. Neither alters the counter.
     */
    @Override
    public final void onPlayerError(PlaybackException error) { ListenerDelegate.onPlayerError(this, error); }
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) { ListenerDelegate.onPlayerErrorChanged(this, error); }
    /**
     * The two-argument player state callback forwards playWhenReady and playbackState together, in
     * that order.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) { ListenerDelegate.onPlayerStateChanged(this, playWhenReady, playbackState); }
    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) { ListenerDelegate.onPlaylistMetadataChanged(this, mediaMetadata); }
    /**
     * The single-argument and three-argument position discontinuity overloads are distinct
     * overrides, and both reach ListenerDelegate.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) { ListenerDelegate.onPositionDiscontinuity(this, reason); }
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { ListenerDelegate.onPositionDiscontinuity(this, oldPosition, newPosition, reason); }
    /**
     * First-frame, repeat mode, seek increment, shuffle and skip-silence callbacks are forwarded
     * one to one.
     */
    @Override
    public final void onRenderedFirstFrame() { ListenerDelegate.onRenderedFirstFrame(this); }
    @Override
    public final void onRepeatModeChanged(int repeatMode) { ListenerDelegate.onRepeatModeChanged(this, repeatMode); }
    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) { ListenerDelegate.onSeekBackIncrementChanged(this, seekBackIncrementMs); }
    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) { ListenerDelegate.onSeekForwardIncrementChanged(this, seekForwardIncrementMs); }
    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { ListenerDelegate.onShuffleModeEnabledChanged(this, shuffleModeEnabled); }
    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) { ListenerDelegate.onSkipSilenceEnabledChanged(this, skipSilenceEnabled); }
    /**
     * Surface size, timeline, track selection parameters, video size and volume changes end the
     * forwarded set. A timeline change does not bump the counter by itself.
     */
    @Override
    public final void onSurfaceSizeChanged(int width, int height) { ListenerDelegate.onSurfaceSizeChanged(this, width, height); }
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) { ListenerDelegate.onTimelineChanged(this, timeline, reason); }
    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) { ListenerDelegate.onTrackSelectionParametersChanged(this, parameters); }
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) { ListenerDelegate.onVideoSizeChanged(this, videoSize); }
    @Override
    public final void onVolumeChanged(float volume) { ListenerDelegate.onVolumeChanged(this, volume); }
}
