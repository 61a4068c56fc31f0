package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup

/**
 * media3's Player.Listener default methods, which a Java listener calls for the callbacks it does not use
 * (TrackLanguageListener): they are empty in the library, so each is empty here.
 */
object PlayerListenerDefaults {
    @JvmStatic fun onAudioAttributesChanged(listener: Player.Listener, audioAttributes: AudioAttributes) {}
    @JvmStatic fun onAudioSessionIdChanged(listener: Player.Listener, i: Int) {}
    @JvmStatic fun onAvailableCommandsChanged(listener: Player.Listener, commands: Player.Commands) {}
    @JvmStatic fun onCues(listener: Player.Listener, cueGroup: CueGroup) {}
    @JvmStatic fun onDeviceInfoChanged(listener: Player.Listener, deviceInfo: DeviceInfo) {}
    @JvmStatic fun onDeviceVolumeChanged(listener: Player.Listener, i: Int, z: Boolean) {}
    @JvmStatic fun onEvents(listener: Player.Listener, player: Player, events: Player.Events) {}
    @JvmStatic fun onIsLoadingChanged(listener: Player.Listener, z: Boolean) {}
    @JvmStatic fun onIsPlayingChanged(listener: Player.Listener, z: Boolean) {}
    @JvmStatic fun onLoadingChanged(listener: Player.Listener, z: Boolean) {}
    @JvmStatic fun onMaxSeekToPreviousPositionChanged(listener: Player.Listener, j: Long) {}
    @JvmStatic fun onMediaItemTransition(listener: Player.Listener, mediaItem: MediaItem, i: Int) {}
    @JvmStatic fun onMediaMetadataChanged(listener: Player.Listener, mediaMetadata: MediaMetadata) {}
    @JvmStatic fun onMetadata(listener: Player.Listener, metadata: Metadata) {}
    @JvmStatic fun onPlayWhenReadyChanged(listener: Player.Listener, z: Boolean, i: Int) {}
    @JvmStatic fun onPlaybackParametersChanged(listener: Player.Listener, playbackParameters: PlaybackParameters) {}
    @JvmStatic fun onPlaybackStateChanged(listener: Player.Listener, i: Int) {}
    @JvmStatic fun onPlaybackSuppressionReasonChanged(listener: Player.Listener, i: Int) {}
    @JvmStatic fun onPlayerError(listener: Player.Listener, playbackException: PlaybackException) {}
    @JvmStatic fun onPlayerErrorChanged(listener: Player.Listener, playbackException: PlaybackException) {}
    @JvmStatic fun onPlayerStateChanged(listener: Player.Listener, z: Boolean, i: Int) {}
    @JvmStatic fun onPlaylistMetadataChanged(listener: Player.Listener, mediaMetadata: MediaMetadata) {}
    @JvmStatic fun onPositionDiscontinuity(listener: Player.Listener, i: Int) {}
    @JvmStatic fun onRenderedFirstFrame(listener: Player.Listener) {}
    @JvmStatic fun onRepeatModeChanged(listener: Player.Listener, i: Int) {}
    @JvmStatic fun onSeekBackIncrementChanged(listener: Player.Listener, j: Long) {}
    @JvmStatic fun onSeekForwardIncrementChanged(listener: Player.Listener, j: Long) {}
    @JvmStatic fun onShuffleModeEnabledChanged(listener: Player.Listener, z: Boolean) {}
    @JvmStatic fun onSkipSilenceEnabledChanged(listener: Player.Listener, z: Boolean) {}
    @JvmStatic fun onSurfaceSizeChanged(listener: Player.Listener, i: Int, i2: Int) {}
    @JvmStatic fun onTimelineChanged(listener: Player.Listener, timeline: Timeline, i: Int) {}
    @JvmStatic fun onTrackSelectionParametersChanged(listener: Player.Listener, trackSelectionParameters: TrackSelectionParameters) {}
    @JvmStatic fun onVideoSizeChanged(listener: Player.Listener, videoSize: VideoSize) {}
    @JvmStatic fun onVolumeChanged(listener: Player.Listener, f: Float) {}
    @JvmStatic fun onCuesList(listener: Player.Listener, list: List<androidx.media3.common.text.Cue>) {}
    @JvmStatic fun onPositionDiscontinuityWithInfo(listener: Player.Listener, positionInfo: Player.PositionInfo, positionInfo2: Player.PositionInfo, i: Int) {}
}
