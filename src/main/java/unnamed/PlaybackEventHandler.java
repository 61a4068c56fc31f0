/*
 * Listens to a Media3 ExoPlayer and reacts to three events, while every other callback is
 * forwarded to ListenerDelegate. When playback ends it calls launchEpisodeLoad. The first time the
 * player becomes ready it compares the stream's duration with the expected runtime and, on a
 * mismatch, launches a SourceSwitch coroutine. Any player error launches a PlaybackRecoveryState
 * coroutine, and the first track list holding audio triggers audio language selection. The
 * coroutines run in scopeHolder and receive the same Compose state holders this handler was built
 * with, so they share one set of screen state.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;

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

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.google.common.collect.ImmutableList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackEventHandler implements Player.Listener {
    /**
     * Set when the first track list with an audio group is handled, so the preferred audio track
     * is chosen once. An empty or audio-less track list leaves it false.
     */
    public boolean audioTracksHandled;
    /**
     * Set the first time the player reaches the ready state, so the duration check runs once;
     * nothing in this class clears it.
     */
    public boolean playbackChecked;
    public final ExoPlayer player;
    /**
     * Title details, read for the fallback runtime and for the original audio language.
     */
    public final MovieDetail episodeController;
    /**
     * Holds the current ResolvedStream or null. Its audioLang steers audio selection, and its
     * value seeds SourceSwitch.
     */
    public final MutableState sourceState;
    /**
     * May be null. When it is null, the runtime comes from episodeController and isSimilarSize is
     * told so through its last argument.
     */
    public final EpisodeRef episodeRef;
    /**
     * Scope in which every coroutine of this handler is launched; it is also passed into those
     * coroutines.
     */
    public final CoroutineScope scopeHolder;
    public final MutableState episodeLoadState;
    public final Context context;
    public final List items;
    public final MutableState state1;
    public final MutableIntState configHolder;
    public final MutableState state2;
    public final Set itemSet;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableIntState configHolder2;
    public final MutableState state14;
    public final MutableState state15;
    public final Object controllerConfig;
    public final MutableState state16;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;
    public final MutableState state20;
    public final MutableState state21;
    public final MutableState state22;
    public final MutableState state23;
    public final MutableState state24;
    public final Object controllerConfig2;
    public final Object controllerConfig3;
    public final MutableState state25;
    public final MutableState state26;
    public final MutableState state27;
    public final MutableState state28;
    public final MutableState state29;
    public final MutableState state30;

    /**
     * Stores references only. The same holders are passed on to each coroutine launched below, so
     * those coroutines and this handler act on one shared set of state objects.
     */
    public PlaybackEventHandler(ExoPlayer player, MovieDetail episodeController, MutableState sourceState, EpisodeRef episodeRef, CoroutineScope scopeHolder, MutableState episodeLoadState, Context context, List items, MutableState state1, MutableIntState configHolder, MutableState state2, Set itemSet, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10, MutableState state11, MutableState state12, MutableState state13, MutableIntState configHolder2, MutableState state14, MutableState state15, Object controllerConfig, MutableState state16, MutableState state17, MutableState state18, MutableState state19, MutableState state20, MutableState state21, MutableState state22, MutableState state23, MutableState state24, Object controllerConfig2, Object controllerConfig3, MutableState state25, MutableState state26, MutableState state27, MutableState state28, MutableState state29, MutableState state30) {
        this.player = player;
        this.episodeController = episodeController;
        this.sourceState = sourceState;
        this.episodeRef = episodeRef;
        this.scopeHolder = scopeHolder;
        this.episodeLoadState = episodeLoadState;
        this.context = context;
        this.items = items;
        this.state1 = state1;
        this.configHolder = configHolder;
        this.state2 = state2;
        this.itemSet = itemSet;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.configHolder2 = configHolder2;
        this.state14 = state14;
        this.state15 = state15;
        this.controllerConfig = controllerConfig;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.controllerConfig2 = controllerConfig2;
        this.controllerConfig3 = controllerConfig3;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
    }

    /**
     * Like most callbacks here, hands the event unchanged to ListenerDelegate together with this
     * handler. Only playback state, player errors and track changes get their own logic.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        ListenerDelegate.onAudioAttributesChanged(this, audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        ListenerDelegate.onAudioSessionIdChanged(this, i);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        ListenerDelegate.onAvailableCommandsChanged(this, commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        ListenerDelegate.onCues(this, cueGroup);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        ListenerDelegate.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        ListenerDelegate.onDeviceVolumeChanged(this, i, z);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        ListenerDelegate.onEvents(this, player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        ListenerDelegate.onIsLoadingChanged(this, z);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        ListenerDelegate.onIsPlayingChanged(this, z);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        ListenerDelegate.onLoadingChanged(this, z);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long j) {
        ListenerDelegate.onMaxSeekToPreviousPositionChanged(this, j);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        ListenerDelegate.onMediaItemTransition(this, mediaItem, i);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        ListenerDelegate.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        ListenerDelegate.onMetadata(this, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        ListenerDelegate.onPlayWhenReadyChanged(this, z, i);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        ListenerDelegate.onPlaybackParametersChanged(this, playbackParameters);
    }

    /**
     * State 4 is Player.STATE_ENDED and 3 is Player.STATE_READY. The two checks are independent:
     * an ended event launches the episode load and then returns at the ready test, while a ready
     * event runs the duration check at most once.
     */
    @Override
    public final void onPlaybackStateChanged(int i) {
        MovieDetail episodeController = this.episodeController;
        EpisodeRef episodeRef = this.episodeRef;
        if (i == 4) {
            MutableState stateFlow = this.episodeLoadState;
            PlayerScreenKt.launchEpisodeLoad(this.scopeHolder, episodeController, stateFlow, this.context, episodeRef);
        }
        // Returns for every state but ready, and for any later ready, such as one reached again
        // after buffering.
        if (i != 3 || this.playbackChecked) {
            return;
        }
        // Set before the check, so even when a source switch is launched, the next ready state
        // does not start another one.
        this.playbackChecked = true;
        // Expected runtime in minutes is episodeRef.runtimeMinutes when episodeRef and that value
        // are non-null, else episodeController.runtime, else 0. For example, a null episodeRef
        // with a runtime of 45 gives 45, and both values missing gives 0, which counts as unknown
        // below.
        int intValue = (episodeRef != null ? episodeRef.runtimeMinutes : null) != null ? episodeRef.runtimeMinutes.intValue() : episodeController.runtime != null ? episodeController.runtime.intValue() : 0;
        ExoPlayer exoPlayer = this.player;
        Object duration;
        // A throwing getDuration is turned into a Result failure and read as 0 ms, so the check
        // goes on instead of throwing out of the callback.
        try {
            duration = exoPlayer.getDuration();
        } catch (Throwable th) {
            duration = ResultKt.createFailure(th);
        }
        long longValue = ((Number) (duration instanceof Result.Failure ? 0L : duration)).longValue();
        // Whole minutes of the loaded stream, rounded down. A duration of 0 or less, as
        // getDuration reports for an unknown length, gives 0. For example, 2,700,000 ms gives 45
        // and 170,000 ms gives 2.
        int i2 = longValue > 0 ? (int) (longValue / 60000) : 0;
        Regex regexReplacer = SizeRatioUtils.takedownPattern;
        // Look for another source when the loaded video's length doesn't fit the expected runtime
        if ((1 <= longValue && longValue < 300000 && (intValue <= 0 || intValue >= 15)) || !SizeRatioUtils.isSimilarSize(intValue, i2, episodeRef == null)) {
            List list = PlayerScreenKt.aspectRatioOptions;
            // Launched with default start in scopeHolder. It gets the source value read at this
            // moment, plus the player and every shared holder in a fixed positional order that
            // must match the SourceSwitch constructor.
            BuildersKt.launch(this.scopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceSwitch((ResolvedStream) this.sourceState.getValue(), exoPlayer, this.items, episodeRef, this.context, episodeController, this.state1, this.configHolder, this.state2, this.sourceState, this.itemSet, this.state3, this.state4, this.state5, this.state6, this.scopeHolder, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.configHolder2, this.state14, this.state15, this.controllerConfig, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.state24, this.controllerConfig2, this.controllerConfig3, this.episodeLoadState, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, null));
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        ListenerDelegate.onPlaybackSuppressionReasonChanged(this, i);
    }

    /**
     * Rejects a null error, then hands recovery to a PlaybackRecoveryState coroutine. No guard
     * flag is used here, so each reported error launches its own coroutine.
     */
    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Intrinsics.checkNotNullParameter(playbackException, "hata");
        // The argument order differs from the SourceSwitch call; for example, state2 comes after
        // episodeLoadState. Each position must stay matched to the PlaybackRecoveryState
        // constructor.
        BuildersKt.launch(this.scopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackRecoveryState(this.player, playbackException, this.items, this.state1, this.configHolder, this.state4, this.state5, this.state6, this.sourceState, this.itemSet, this.state3, this.scopeHolder, this.state7, this.episodeController, this.context, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.configHolder2, this.state14, this.state15, this.controllerConfig, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.state24, this.controllerConfig2, this.controllerConfig3, this.episodeLoadState, this.state2, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, null));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        ListenerDelegate.onPlayerErrorChanged(this, playbackException);
    }

    /**
     * Older combined play-when-ready and state callback. The duration check hangs only off
     * onPlaybackStateChanged, so this one just forwards.
     */
    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        ListenerDelegate.onPlayerStateChanged(this, z, i);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        ListenerDelegate.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    /**
     * The single-argument overload goes to the legacy handler of ListenerDelegate, kept apart from
     * the three-argument overload at the end of the class.
     */
    @Override
    public final void onPositionDiscontinuity(int i) {
        ListenerDelegate.onPositionDiscontinuityLegacy(this, i);
    }

    @Override
    public final void onRenderedFirstFrame() {
        ListenerDelegate.onRenderedFirstFrame(this);
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        ListenerDelegate.onRepeatModeChanged(this, i);
    }

    @Override
    public final void onSeekBackIncrementChanged(long j) {
        ListenerDelegate.onSeekBackIncrementChanged(this, j);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long j) {
        ListenerDelegate.onSeekForwardIncrementChanged(this, j);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        ListenerDelegate.onShuffleModeEnabledChanged(this, z);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        ListenerDelegate.onSkipSilenceEnabledChanged(this, z);
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        ListenerDelegate.onSurfaceSizeChanged(this, i, i2);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        ListenerDelegate.onTimelineChanged(this, timeline, i);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        ListenerDelegate.onTrackSelectionParametersChanged(this, trackSelectionParameters);
    }

    /**
     * Chooses the audio language once, on the first track list that contains an audio group.
     */
    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "izler");
        // Once handled, later track changes, such as those after a source switch, keep whatever
        // audio selection is already in place.
        if (this.audioTracksHandled) {
            return;
        }
        ImmutableList immutableList = tracks.getGroups();
        Intrinsics.checkNotNullExpressionValue(immutableList, "getGroups(...)");
        // An empty group list returns without setting the flag, so a later filled track list still
        // triggers the selection.
        if (immutableList.isEmpty()) {
            return;
        }
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            // 1 is C.TRACK_TYPE_AUDIO
            if (((Tracks.Group) it.next()).getType() == 1) {
                // The flag is set on the first audio group found and the loop returns at once, so
                // further groups are not examined. A list without audio leaves the flag false for
                // a later call.
                this.audioTracksHandled = true;
                SubtitlePlayer audioRouting = SubtitlePlayer.INSTANCE;
                List list = PlayerScreenKt.aspectRatioOptions;
                MutableState readableState = this.sourceState;
                ResolvedStream source = (ResolvedStream) readableState.getValue();
                // A source tagged "tr-dublaj" asks for "tr" audio; any other source, or none,
                // falls back to the title's original language. For example, audioLang "en" with
                // originalLanguage "ja" asks for "ja".
                String language = Intrinsics.areEqual(source != null ? source.audioLang : null, "tr-dublaj") ? "tr" : this.episodeController.originalLanguage;
                ResolvedStream source2 = (ResolvedStream) readableState.getValue();
                // The second argument repeats the same "tr-dublaj" test, so selectPreferredTrack
                // receives both the language and whether the source is that dub. Both reads of
                // sourceState happen within this one callback.
                audioRouting.selectPreferredTrack(this.player, language, Intrinsics.areEqual(source2 != null ? source2.audioLang : null, "tr-dublaj"));
                return;
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        ListenerDelegate.onVideoSizeChanged(this, videoSize);
    }

    @Override
    public final void onVolumeChanged(float f) {
        ListenerDelegate.onVolumeChanged(this, f);
    }

    /**
     * List form of onCues, forwarded to its own ListenerDelegate handler rather than the CueGroup
     * one.
     */
    @Override
    public final void onCues(List list) {
        ListenerDelegate.onCuesList(this, list);
    }

    /**
     * Position change carrying the old position, the new position and a reason, forwarded to the
     * three-argument handler of ListenerDelegate.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        ListenerDelegate.onPositionDiscontinuity(this, positionInfo, positionInfo2, i);
    }
}
