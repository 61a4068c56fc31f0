/*
 * Player.Listener whose only real work is a one-time audio language choice. On the first
 * onTracksChanged that reports an audio track group, it reads the ResolvedStream in languageState
 * and hands the player, a language code and a dubbed flag to
 * SubtitlePlayer.INSTANCE.selectPreferredTrack. Every other callback forwards this listener and
 * its arguments to the matching PlayerListenerDefaults method, so their behaviour is defined
 * there; two overloads use suffixed names. languageApplied is the only field the listener changes,
 * and once it is set, the tracks handler returns immediately.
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
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class TrackLanguageListener implements Player.Listener {
    /**
     * Starts false and becomes true inside onTracksChanged just before the language is chosen.
     * Nothing in this class sets it back, so every later tracks change leaves the selection alone.
     */
    public boolean languageApplied;
    public final ExoPlayer player;
    public final MovieDetail preferences;
    public final MutableState languageState;

    /**
     * The MovieDetail is read only for originalLanguage. languageState is read when audio first
     * appears, not here, so the choice uses whatever ResolvedStream it holds at that moment.
     */
    public TrackLanguageListener(ExoPlayer exoPlayer, MovieDetail episodeController, MutableState languageState) {
        this.player = exoPlayer;
        this.preferences = episodeController;
        this.languageState = languageState;
    }

    @Override // androidx.media3.common.Player.Listener
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Like every callback except onTracksChanged, this passes this listener and its arguments
        // to PlayerListenerDefaults and touches no field of this class.
        PlayerListenerDefaults.onAudioAttributesChanged(this, audioAttributes);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onAudioSessionIdChanged(int i) {
        PlayerListenerDefaults.onAudioSessionIdChanged(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onAvailableCommandsChanged(Player.Commands commands) {
        PlayerListenerDefaults.onAvailableCommandsChanged(this, commands);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onCues(CueGroup cueGroup) {
        PlayerListenerDefaults.onCues(this, cueGroup);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerDefaults.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onDeviceVolumeChanged(int i, boolean z) {
        PlayerListenerDefaults.onDeviceVolumeChanged(this, i, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onEvents(Player player, Player.Events events) {
        // Media3 calls onEvents after the individual callbacks of a batch; the language logic does
        // not rely on it.
        PlayerListenerDefaults.onEvents(this, player, events);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onIsLoadingChanged(boolean z) {
        PlayerListenerDefaults.onIsLoadingChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onIsPlayingChanged(boolean z) {
        PlayerListenerDefaults.onIsPlayingChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onLoadingChanged(boolean z) {
        // Player.Listener declares both this callback and onIsLoadingChanged, and each is
        // forwarded separately.
        PlayerListenerDefaults.onLoadingChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onMaxSeekToPreviousPositionChanged(long j) {
        PlayerListenerDefaults.onMaxSeekToPreviousPositionChanged(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        PlayerListenerDefaults.onMediaItemTransition(this, mediaItem, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerDefaults.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onMetadata(Metadata metadata) {
        PlayerListenerDefaults.onMetadata(this, metadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlayWhenReadyChanged(boolean z, int i) {
        PlayerListenerDefaults.onPlayWhenReadyChanged(this, z, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerDefaults.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlaybackStateChanged(int i) {
        PlayerListenerDefaults.onPlaybackStateChanged(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlaybackSuppressionReasonChanged(int i) {
        PlayerListenerDefaults.onPlaybackSuppressionReasonChanged(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlayerError(PlaybackException playbackException) {
        PlayerListenerDefaults.onPlayerError(this, playbackException);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        PlayerListenerDefaults.onPlayerErrorChanged(this, playbackException);
    }

    /**
     * Combined form of onPlayWhenReadyChanged and onPlaybackStateChanged, forwarded to its own
     * PlayerListenerDefaults method.
     */
    @Override // androidx.media3.common.Player.Listener
    public void onPlayerStateChanged(boolean z, int i) {
        PlayerListenerDefaults.onPlayerStateChanged(this, z, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerDefaults.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPositionDiscontinuity(int i) {
        PlayerListenerDefaults.onPositionDiscontinuity(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onRenderedFirstFrame() {
        PlayerListenerDefaults.onRenderedFirstFrame(this);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onRepeatModeChanged(int i) {
        PlayerListenerDefaults.onRepeatModeChanged(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onSeekBackIncrementChanged(long j) {
        PlayerListenerDefaults.onSeekBackIncrementChanged(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onSeekForwardIncrementChanged(long j) {
        PlayerListenerDefaults.onSeekForwardIncrementChanged(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onShuffleModeEnabledChanged(boolean z) {
        PlayerListenerDefaults.onShuffleModeEnabledChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onSkipSilenceEnabledChanged(boolean z) {
        PlayerListenerDefaults.onSkipSilenceEnabledChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onSurfaceSizeChanged(int i, int i2) {
        PlayerListenerDefaults.onSurfaceSizeChanged(this, i, i2);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onTimelineChanged(Timeline timeline, int i) {
        PlayerListenerDefaults.onTimelineChanged(this, timeline, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        PlayerListenerDefaults.onTrackSelectionParametersChanged(this, trackSelectionParameters);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onTracksChanged(Tracks tracks) {
        Object obj;
        // A null tracks argument fails here, before the flag is read or changed.
        Intrinsics.checkNotNullParameter(tracks, "izler");
        // Once a language has been applied, all later track changes are ignored.
        if (this.languageApplied) {
            return;
        }
        List trackGroupList = tracks.getGroups();
        Intrinsics.checkNotNullExpressionValue(trackGroupList, "getGroups(...)");
        // An empty group list returns without setting the flag, so a later tracks change can still
        // apply the language.
        if (trackGroupList.isEmpty()) {
            return;
        }
        // Linear scan for the first group whose type is 1, media3's C.TRACK_TYPE_AUDIO. obj stays
        // null when the list holds only video, text or other groups.
        Iterator trackGroup = trackGroupList.iterator();
        while (true) {
            if (!trackGroup.hasNext()) {
                obj = null;
                break;
            }
            obj = trackGroup.next();
            if (((Tracks.Group) obj).getType() == 1) {
                break;
            }
        }
        // No audio group yet, so the flag stays false and the next tracks change tries again.
        if (obj == null) {
            return;
        }
        // Applied once, as soon as an audio track group is available.
        this.languageApplied = true;
        SubtitlePlayer audioRouting = SubtitlePlayer.INSTANCE;
        List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
        MutableState sourceState = this.languageState;
        ResolvedStream value = (ResolvedStream) sourceState.getValue();
        // Worked case: a ResolvedStream with audioLang "tr-dublaj" gives "tr" and isDubbed true.
        // Any other audioLang, or a null value in languageState, gives
        // preferences.originalLanguage and false.
        String str = Intrinsics.areEqual(value != null ? value.audioLang : null, "tr-dublaj") ? "tr" : this.preferences.originalLanguage;
        ResolvedStream value2 = (ResolvedStream) sourceState.getValue();
        boolean isDubbed = Intrinsics.areEqual(value2 != null ? value2.audioLang : null, "tr-dublaj");
        // This runs after the flag is set, so if the call throws, no later tracks change retries
        // it.
        audioRouting.selectPreferredTrack(this.player, str, isDubbed);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerDefaults.onVideoSizeChanged(this, videoSize);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onVolumeChanged(float f) {
        PlayerListenerDefaults.onVolumeChanged(this, f);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onCues(List list) {
        // The List form of onCues maps to onCuesList, because onCues already names the CueGroup
        // overload above.
        PlayerListenerDefaults.onCuesList(this, list);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        // The three-argument discontinuity overload maps to onPositionDiscontinuityWithInfo, which
        // keeps it apart from the single-reason form.
        PlayerListenerDefaults.onPositionDiscontinuityWithInfo(this, positionInfo, positionInfo2, i);
    }
}
