/*
 * Watches an ExoPlayer playing one source of a title. It checks whether the loaded stream fits
 * that title, reports the source when a check fails, and steers audio and subtitle selection
 * around Turkish dubbing. Media3 drives four callbacks: onPlaybackStateChanged,
 * onRenderedFirstFrame, onTracksChanged and onPlayerError. Each one reads the current BankEntry
 * from sourceState and writes its results back into MutableState objects passed to the
 * constructor. Failed checks go through reportIssue, which acts at most once per listener and
 * hands tasks to uU.N with the shared scope. The boolean fields make single steps one-shot, and
 * mismatchReported, set by a track check, suppresses the first-frame reload task.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import unnamed.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mutable per-instance state is limited to the four leading flags; every other field is a final
 * reference to shared state or helpers, and nothing in this class clears those flags once set.
 */
public final class DubbingPlayerListener implements Player.Listener {
    /**
     * Set by the first onTracksChanged that finds at least one audio track, after which the
     * initial audio selection and the language checks are skipped; the option list and the
     * dubbed-entry insertion still refresh on every track change.
     */
    public boolean tracksLoaded;
    /**
     * Set only when the subtitle stage of onTracksChanged commits, which needs a video track, a
     * current entry not tagged "tr-dublaj" and a non-blank label in dubbedTrackState; until all
     * three hold, the stage is retried on each track change.
     */
    public boolean dubCheckDone;
    /**
     * Set by onTracksChanged when no audio language matches "tr", "en" or the title's original
     * language; onRenderedFirstFrame then skips its SourceReloadTask, so the outcome depends on
     * whether tracks arrive before the first frame.
     */
    public boolean mismatchReported;
    /**
     * Guard for reportIssue, set before any task is launched, so a second report from another
     * callback does nothing.
     */
    public boolean issueReported;
    public final ExoPlayer player;
    public final MovieDetail sourceConfig;
    public final Context context;
    /**
     * Holds the current BankEntry or null; onTracksChanged itself may replace it with a tagged
     * copy, so each step reads it again instead of caching it.
     */
    public final MutableState sourceState;
    /**
     * Holds a Resolution or null and only its label is read: a non-blank label enables the
     * subtitle stage, and any non-null label counts as a Turkish subtitle in the Turkish-only
     * check.
     */
    public final MutableState dubbedTrackState;
    /**
     * Status string for the source; onTracksChanged overwrites it with dubbing notices and in one
     * case passes it through KG0.z.
     */
    public final MutableState statusText;
    /**
     * Receives the audio options of every track change, reduced to the first option per language.
     */
    public final MutableState audioTrackOptions;
    /**
     * List of BankEntry alternatives, matched by StreamLinkUtils.streamKey; onTracksChanged
     * inserts or replaces entries built with "tr-dublaj".
     */
    public final MutableState sourceEntries;
    /**
     * Despite its name, this receives the language string of the last selected audio track, which
     * equals the label only when the track had no language.
     */
    public final MutableState selectedAudioLabel;
    public final EpisodeRef mediaTrackInfo;
    /**
     * When non-null at a rendered first frame that was not handled before, playback is paused
     * once; otherwise it is usually cleared.
     */
    public final MutableState pendingLabel;
    /**
     * Marks that the pending-label pause already happened, so later frames neither pause again nor
     * clear pendingLabel.
     */
    public final MutableState pauseHandled;
    /**
     * Set at the first rendered frame; it starts the timers and also blocks the pending-label
     * pause on any later frame.
     */
    public final MutableState firstFrameHandled;
    /**
     * Holds the ExoPlayer to pause, possibly null; the pause goes through this reference, while
     * every other player call uses player.
     */
    public final MutableState playerRef;
    /**
     * Started on the first rendered frame, before the guarded block that starts progressTimer and
     * sessionTimer.
     */
    public final ActivityTimer clock;
    public final ActivityTimer progressTimer;
    public final ActivityTimer sessionTimer;
    public final CoroutineScope scope;
    public final MutableState endedState;
    /**
     * Once true, later ready events skip the duration check; it is set before the check runs, so a
     * duration report happens at most once while it stays true.
     */
    public final MutableState startedState;
    public final CompositeCallback sourceKind;
    /**
     * extraState1 through extraState19, extraStateD, sourceKind, sourceType, listeners, resolution
     * and knownSources feed no check in this class; they are only forwarded to NextSourceTask or
     * PlayerErrorTask.
     */
    public final MutableState extraState1;
    public final MutableState extraState2;
    public final MutableState extraState3;
    public final List listeners;
    public final Resolution resolution;
    public final Set knownSources;
    public final MutableState extraState4;
    public final MutableState extraState5;
    public final MutableState extraState6;
    public final MutableState extraState7;
    public final MutableState extraState8;
    public final MutableState extraState9;
    public final MutableState extraState10;
    public final MutableState extraState11;
    public final MutableState extraState12;
    public final CompositeCallback sourceType;
    public final MutableState extraState13;
    public final MutableState extraState14;
    public final MutableState extraState15;
    public final MutableState extraState16;
    public final MutableState extraState17;
    public final MutableState extraState18;
    public final MutableState extraState19;
    public final MutableState extraStateD;

    /**
     * Assigns every argument to the field of the same name without validation, so null handling
     * happens at use: playerRef, sourceState and dubbedTrackState values are tested for null,
     * while player, sourceConfig and the sourceEntries list are dereferenced directly.
     */
    public DubbingPlayerListener(ExoPlayer player, MovieDetail sourceConfig, Context context, MutableState sourceState, MutableState dubbedTrackState, MutableState statusText, MutableState audioTrackOptions, MutableState sourceEntries, MutableState selectedAudioLabel, EpisodeRef mediaTrackInfo, MutableState pendingLabel, MutableState pauseHandled, MutableState firstFrameHandled, MutableState playerRef, ActivityTimer clock, ActivityTimer progressTimer, ActivityTimer sessionTimer, CoroutineScope scope, MutableState endedState, MutableState startedState, CompositeCallback sourceKind, MutableState extraState1, MutableState extraState2, MutableState extraState3, List listeners, Resolution resolution, Set knownSources, MutableState extraState4, MutableState extraState5, MutableState extraState6, MutableState extraState7, MutableState extraState8, MutableState extraState9, MutableState extraState10, MutableState extraState11, MutableState extraState12, CompositeCallback sourceType, MutableState extraState13, MutableState extraState14, MutableState extraState15, MutableState extraState16, MutableState extraState17, MutableState extraState18, MutableState extraState19, MutableState extraStateD) {
        this.player = player;
        this.sourceConfig = sourceConfig;
        this.context = context;
        this.sourceState = sourceState;
        this.dubbedTrackState = dubbedTrackState;
        this.statusText = statusText;
        this.audioTrackOptions = audioTrackOptions;
        this.sourceEntries = sourceEntries;
        this.selectedAudioLabel = selectedAudioLabel;
        this.mediaTrackInfo = mediaTrackInfo;
        this.pendingLabel = pendingLabel;
        this.pauseHandled = pauseHandled;
        this.firstFrameHandled = firstFrameHandled;
        this.playerRef = playerRef;
        this.clock = clock;
        this.progressTimer = progressTimer;
        this.sessionTimer = sessionTimer;
        this.scope = scope;
        this.endedState = endedState;
        this.startedState = startedState;
        this.sourceKind = sourceKind;
        this.extraState1 = extraState1;
        this.extraState2 = extraState2;
        this.extraState3 = extraState3;
        this.listeners = listeners;
        this.resolution = resolution;
        this.knownSources = knownSources;
        this.extraState4 = extraState4;
        this.extraState5 = extraState5;
        this.extraState6 = extraState6;
        this.extraState7 = extraState7;
        this.extraState8 = extraState8;
        this.extraState9 = extraState9;
        this.extraState10 = extraState10;
        this.extraState11 = extraState11;
        this.extraState12 = extraState12;
        this.sourceType = sourceType;
        this.extraState13 = extraState13;
        this.extraState14 = extraState14;
        this.extraState15 = extraState15;
        this.extraState16 = extraState16;
        this.extraState17 = extraState17;
        this.extraState18 = extraState18;
        this.extraState19 = extraState19;
        this.extraStateD = extraStateD;
    }

    /**
     * Reports a bad source once per listener. The flag is set first. A SourceIssueTask for the
     * current entry is handed to uU.N only when sourceState holds one, and a NextSourceTask is
     * handed over in every case, even with no entry. Callers pass a short description of the
     * failed check.
     */
    public final void reportIssue(String message) {
        if (issueReported) {
            return;
        }
        issueReported = true;
        List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
        State sourceState = this.sourceState;
        BankEntry entry = (BankEntry) sourceState.getValue();
        if (entry != null) {
            SourceIssueTask task = new SourceIssueTask(this.context, this.sourceConfig, entry, this.mediaTrackInfo, null);
            uU.N(scope, null, null, task, 3);
        }
        int defaultsValue = Defaults3.value;
        String title = this.sourceConfig.title;
        BankEntry latestEntry = (BankEntry) sourceState.getValue();
        // NextSourceTask receives the very MutableState objects this listener uses, so any change
        // it makes to sourceState, sourceEntries or the flags is what the listener's next callback
        // reads.
        uU.N(scope, null, null,
                new NextSourceTask(player, mediaTrackInfo, playerRef, sourceKind, extraState1, sourceEntries, extraState2,
                this.sourceState, statusText, extraState3, scope, extraState6, sourceConfig, context, extraState7,
                extraState8, extraState9, extraState10, extraState11, extraState12, sourceType, firstFrameHandled,
                extraState13, sessionTimer, startedState, extraState14, extraState15, extraState16, pendingLabel,
                dubbedTrackState, audioTrackOptions, selectedAudioLabel, pauseHandled, clock, progressTimer, endedState,
                knownSources, extraState4, extraState5, extraState17, extraState18, extraState19, extraStateD, null), 3);
    }

    /**
     * This override and the later ones that only call Player.Listener.super forward to the
     * interface defaults, which do nothing in Media3; only four callbacks in this class carry
     * logic.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        Player.Listener.super.onAudioSessionIdChanged(i);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        Player.Listener.super.onDeviceVolumeChanged(i, z);
    }

    /**
     * Handling is done per event in the specific callbacks, not in this batched callback.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        Player.Listener.super.onIsLoadingChanged(z);
    }

    /**
     * Play and pause changes are not observed here; the pause for pendingLabel is driven from
     * onRenderedFirstFrame.
     */
    @Override
    public final void onIsPlayingChanged(boolean z) {
        Player.Listener.super.onIsPlayingChanged(z);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        Player.Listener.super.onLoadingChanged(z);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long j) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(j);
    }

    /**
     * A media item change does not reset the one-shot flags, which stay set for the listener's
     * lifetime.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        Player.Listener.super.onPlayWhenReadyChanged(z, i);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    /**
     * Handles STATE_ENDED (4) by delegating to handlePlaybackEnded. On STATE_READY (3) it compares
     * the stream duration with the expected runtime once while startedState is false. Idle and
     * buffering return at once.
     */
    @Override
    public final void onPlaybackStateChanged(int i) {
        MovieDetail mediaConfig = this.sourceConfig;
        EpisodeRef episodeRef = this.mediaTrackInfo;
        if (i == 4) {
            PlayerScreenKt.handlePlaybackEnded(scope, mediaConfig, endedState, context, episodeRef);
        }
        // An ended event returns here after handlePlaybackEnded, since 4 fails the ready test.
        if (i != 3) {
            return;
        }
        List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
        MutableState mutableState = this.startedState;
        if ((Boolean) mutableState.getValue()) {
            return;
        }
        mutableState.setValue(Boolean.TRUE);
        Integer runtime;
        int intValue;
        // Expected minutes come from the episode runtime when an episode is set and has one,
        // otherwise from the movie runtime, otherwise 0; an episode without a runtime falls back
        // to the movie value.
        if ((episodeRef == null || (runtime = episodeRef.runtime) == null) && (runtime = mediaConfig.runtime) == null) {
            intValue = 0;
        } else {
            intValue = runtime;
        }
        Player exoPlayer = this.player;
        Object duration;
        // getDuration is wrapped so a throwing player yields 0; an unknown duration comes back
        // from Media3 as a negative unset value, which the positive test below also turns into 0
        // minutes.
        try {
            duration = exoPlayer.getDuration();
        } catch (Throwable th) {
            duration = ResultKt.createFailure(th);
        }
        Long zero = 0L;
        long longValue = ((Number) (duration instanceof Result.Failure ? zero : duration)).longValue();
        int i2;
        // Minutes are truncated: 5,430,000 ms gives 90, and 59,999 ms gives 0.
        if (longValue > 0L) {
            i2 = (int) (longValue / 60000L);
        } else {
            i2 = 0;
        }
        SizePattern takedownPattern = SizeRatioUtils.takedownPattern;
        // A very short video for a title that is not itself short is treated as a placeholder.
        if (1L <= longValue && longValue < 300000L && (intValue <= 0 || intValue >= 15)) {
            reportIssue("yer tutucu video " + longValue / 1000 + "sn");
            return;
        }
        // isSimilarSize gets the expected minutes, the actual minutes and whether no episode is
        // set; a true result ends the check, and anything else reports both values, including an
        // actual 0 when the duration is unknown.
        if (SizeRatioUtils.isSimilarSize(intValue, i2, episodeRef == null)) {
            return;
        }
        reportIssue("beklenen=" + intValue + "dk gercek=" + i2 + "dk");
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
    }

    /**
     * Every playback error, with no filtering here, becomes a PlayerErrorTask handed to uU.N with
     * the error, the player and the full shared state; reportIssue's guard does not apply, so each
     * error launches its own task.
     */
    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        int defaultsValue = Defaults3.value;
        uU.N(scope, null, null,
                new PlayerErrorTask(playbackException, player, listeners, resolution, context, sourceConfig, sourceState,
                playerRef, sourceKind, extraState1, statusText, extraState3, knownSources, sourceEntries, scope,
                extraState4, extraState5, mediaTrackInfo, endedState, extraState2, extraState6, extraState7, extraState8,
                extraState9, extraState10, extraState11, extraState12, sourceType, firstFrameHandled, extraState13,
                sessionTimer, startedState, extraState14, extraState15, extraState16, pendingLabel, dubbedTrackState,
                audioTrackOptions, selectedAudioLabel, pauseHandled, clock, progressTimer, extraState17, extraState18,
                extraState19, extraStateD, null), 3);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        Player.Listener.super.onPlayerErrorChanged(playbackException);
    }

    /**
     * This deprecated combined callback is only forwarded; state handling lives in
     * onPlaybackStateChanged.
     */
    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        Player.Listener.super.onPlayerStateChanged(z, i);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
        Player.Listener.super.onPositionDiscontinuity(i);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, i);
    }

    /**
     * May run more than once per listener. The pending-label handling is checked on every call,
     * and the remaining work is guarded by firstFrameHandled.
     */
    @Override
    public final void onRenderedFirstFrame() {
        State mutableState = this.sourceState;
        MovieDetail movieDetail = this.sourceConfig;
        EpisodeRef episodeRef = this.mediaTrackInfo;
        List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
        MutableState mutableState2 = this.pendingLabel;
        String str = (String) mutableState2.getValue();
        MutableState mutableState3 = this.firstFrameHandled;
        MutableState mutableState4 = this.pauseHandled;
        // The pause needs a pending label, no earlier pause and a frame not handled before, and it
        // stops playback through playerRef. If the pause already happened, pendingLabel is kept;
        // in every other case it is cleared.
        if (str != null && !PlayerScreenKt.isStateTrue(mutableState4) && !(Boolean) mutableState3.getValue()) {
            mutableState4.setValue(Boolean.TRUE);
            Player exoPlayer = (ExoPlayer) playerRef.getValue();
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
            }
        } else if (!PlayerScreenKt.isStateTrue(mutableState4)) {
            mutableState2.setValue(null);
        }
        AtomicInteger atomicInteger = CounterHolder.counter;
        if (!(Boolean) mutableState3.getValue()) {
            mutableState3.setValue(Boolean.TRUE);
            System.currentTimeMillis();
            this.clock.start();
            int i = Defaults3.value;
            // Exceptions in this block are swallowed, so if reading the title, the entry or the
            // entry list throws, progressTimer and sessionTimer stay unstarted while clock is
            // already running.
            try {
                String str2 = movieDetail.title;
                if (episodeRef != null) {
                    String episodeCode = "S" + episodeRef.season + "E" + episodeRef.episode;
                }
                BankEntry bankEntry = (BankEntry) mutableState.getValue();
                if (bankEntry != null) {
                    String str3 = bankEntry.id;
                }
                ((List) this.sourceEntries.getValue()).size();
                this.progressTimer.start();
                this.sessionTimer.start();
            } catch (Exception unused) {
            }
            Integer num;
            int intValue;
            // Expected runtime is chosen as in onPlaybackStateChanged: the episode value, else the
            // movie value, else 0.
            if (episodeRef != null && (num = episodeRef.runtime) != null) {
                intValue = num;
            } else {
                Integer movieRuntime = movieDetail.runtime;
                intValue = movieRuntime != null ? movieRuntime.intValue() : 0;
            }
            Player exoPlayer2 = this.player;
            Object duration;
            try {
                duration = exoPlayer2.getDuration();
            } catch (Throwable th) {
                duration = ResultKt.createFailure(th);
            }
            Long zero = 0L;
            long longValue = ((Number) (duration instanceof Result.Failure ? zero : duration)).longValue();
            int i4 = longValue > 0L ? (int) (longValue / 60000L) : 0;
            SizePattern takedownPattern = SizeRatioUtils.takedownPattern;
            // Here a similar size, not a mismatch, leads to a task: a SourceReloadTask is sent
            // when an entry is present and no audio-language mismatch has been flagged; a mismatch
            // found later does not withdraw a task already sent.
            if (SizeRatioUtils.isSimilarSize(intValue, i4, episodeRef == null) && !this.mismatchReported) {
                BankEntry bankEntry2 = (BankEntry) mutableState.getValue();
                if (bankEntry2 != null) {
                    SourceReloadTask task = new SourceReloadTask(this.context, this.sourceConfig, bankEntry2, this.mediaTrackInfo, null);
                    uU.N(scope, null, null, task, 3);
                }
            }
        }
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        Player.Listener.super.onRepeatModeChanged(i);
    }

    @Override
    public final void onSeekBackIncrementChanged(long j) {
        Player.Listener.super.onSeekBackIncrementChanged(j);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long j) {
        Player.Listener.super.onSeekForwardIncrementChanged(j);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        Player.Listener.super.onShuffleModeEnabledChanged(z);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        Player.Listener.super.onSkipSilenceEnabledChanged(z);
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        Player.Listener.super.onSurfaceSizeChanged(i, i2);
    }

    /**
     * Duration is read on demand through getDuration, so timeline changes need no handling here.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        Player.Listener.super.onTimelineChanged(timeline, i);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    /**
     * Runs on every track change in stages: a subtitle check for non-dubbed sources, rebuilding
     * the audio option list, adding a "tr-dublaj" twin of the current entry when the stream
     * carries Turkish beside another language, and then, once per listener, the initial audio
     * selection followed by the Turkish-only and language-mismatch checks. Track types are the
     * Media3 constants 1 audio, 2 video and 3 text.
     */
    @Override
    public final void onTracksChanged(Tracks tracks) {
        ImmutableList<Tracks.Group> groups = tracks.getGroups();
        int hasVideo;
        // hasVideo is 1 when any group has type 2; an empty group list, or one with only audio and
        // text, gives 0 and skips the subtitle stage without setting dubCheckDone.
        videoCheck: {
            noVideo: {
                if (!groups.isEmpty()) {
                    Iterator iterator = groups.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break noVideo;
                        }
                    } while (((Tracks.Group) iterator.next()).getType() != 2);
                    hasVideo = 1;
                    break videoCheck;
                }
            }
            hasVideo = 0;
        }
        if (!dubCheckDone && hasVideo != 0) {
            State mutableState = this.sourceState;
            List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
            BankEntry bankEntry2 = (BankEntry) mutableState.getValue();
            if (!Intrinsics.areEqual(bankEntry2 != null ? bankEntry2.tag : null, "tr-dublaj")) {
                Resolution resolution = (Resolution) dubbedTrackState.getValue();
                String str;
                if (resolution != null) {
                    str = resolution.label;
                } else {
                    str = null;
                }
                // The flag is set before the tracks are inspected, so the stage commits once even
                // when its result changes nothing.
                if (str != null && !StringsKt.isBlank(str)) {
                    dubCheckDone = true;
                    Iterable<Tracks.Group> groups2 = tracks.getGroups();
                    ArrayList<Tracks.Group> arrayList2 = new ArrayList<>();
                    for (Tracks.Group group : groups2) {
                        if (group.getType() == 3) {
                            arrayList2.add(group);
                        }
                    }
                    // textSelected becomes 1 as soon as any track in any text group is selected,
                    // scanning indices 0 to length minus one of each group.
                    int textSelected;
                    textCheck: {
                        if (!arrayList2.isEmpty()) {
                            groupLoop: for (Tracks.Group group2 : arrayList2) {
                                IntRange range = RangesKt.until(0, group2.length);
                                IntIterator it3 = range.iterator();
                                do {
                                    if (!it3.hasNext()) {
                                        continue groupLoop;
                                    }
                                } while (!group2.isTrackSelected(it3.nextInt()));
                                textSelected = 1;
                                break textCheck;
                            }
                        }
                        textSelected = 0;
                    }
                    // With no text groups at all, statusText and two suffix strings go to KG0.z.
                    // With text groups but none selected, text tracks are re-enabled with "tr" as
                    // the preferred language. A selected subtitle leaves everything as it is.
                    if (arrayList2.isEmpty()) {
                        MutableState mutableState2 = this.statusText;
                        mutableState2.setValue(KG0.z((String) mutableState2.getValue(), " \u00b7 altyaz\u0131 \u2713",
                                " \u00b7 \u26a0 altyaz\u0131 y\u00fcklenemedi"));
                    } else if (textSelected == 0) {
                        Player exoPlayer = this.player;
                        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                                .setTrackTypeDisabled(3, false).setPreferredTextLanguage("tr").build());
                    }
                }
            }
        }
        // Each audio track, selected or not, becomes an AudioTrackOption of language and label in
        // group and index order.
        ArrayList<AudioTrackOption> arrayList3 = new ArrayList<>();
        UnmodifiableListIterator<Tracks.Group> listIterator = tracks.getGroups().listIterator(0);
        String str3 = null;
        while (listIterator.hasNext()) {
            Tracks.Group group3 = listIterator.next();
            if (group3.getType() == 1) {
                TrackGroup mediaTrackGroup = group3.getMediaTrackGroup();
                int length = group3.length;
                for (int i = 0; i < length; i++) {
                    Format format = mediaTrackGroup.getFormat(i);
                    String str4 = format.language;
                    if (str4 == null) {
                        str4 = "";
                    }
                    String obj = StringsKt.trim(str4).toString();
                    String str5 = format.label;
                    // Label fallback order: the format label if not blank, else the trimmed
                    // language, else "Ses" plus the list size plus one. For example, a third track
                    // with neither gives "Ses 3". An empty language is then replaced by that
                    // label, so no option ends up with an empty language.
                    labelCheck: {
                        if (str5 != null) {
                            if (StringsKt.isBlank(str5)) {
                                str5 = null;
                            }
                            if (str5 != null) {
                                break labelCheck;
                            }
                        }
                        if (obj.length() > 0) {
                            str5 = obj;
                        } else {
                            str5 = null;
                        }
                        if (str5 == null) {
                            str5 = "Ses " + (arrayList3.size() + 1);
                        }
                    }
                    if (obj.length() == 0) {
                        obj = str5;
                    }
                    arrayList3.add(new AudioTrackOption(obj, str5));
                    // str3 keeps the language of the last selected audio track in iteration order,
                    // or stays null when none is selected, which leaves selectedAudioLabel
                    // unchanged.
                    if (group3.isTrackSelected(i)) {
                        str3 = obj;
                    }
                }
            }
        }
        MutableState mutableState3 = this.audioTrackOptions;
        // Deduplication keeps the first option per exact language string, so "en" and "EN" stay
        // separate entries.
        HashSet hashSet = new HashSet<>();
        ArrayList arrayList4 = new ArrayList<>();
        for (AudioTrackOption option : arrayList3) {
            if (hashSet.add(option.language)) {
                arrayList4.add(option);
            }
        }
        List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
        mutableState3.setValue(arrayList4);
        BankEntry bankEntry3 = (BankEntry) this.sourceState.getValue();
        ArrayList<String> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        for (AudioTrackOption option : arrayList3) {
            String str6 = option.language;
            if (str6.length() == 0) {
                str6 = "?";
            }
            arrayList5.add(str6);
        }
        oo.a0(arrayList5).toString();
        int hasTurkishAudio;
        turkishCheck: {
            if (!arrayList3.isEmpty()) {
                for (AudioTrackOption audioTrackOption : arrayList3) {
                    // Languages are lowercased with Locale.ROOT so the test does not depend on the
                    // device locale; "tr", "tur" and the KG0.C test with "tr-" count.
                    String lowerCase = audioTrackOption.language.toLowerCase(Locale.ROOT);
                    if (!lowerCase.equals("tr") && !KG0.C(lowerCase, "tr-", false) && !lowerCase.equals("tur")) {
                        continue;
                    }
                    hasTurkishAudio = 1;
                    break turkishCheck;
                }
            }
            hasTurkishAudio = 0;
        }
        BankEntry bankEntry = (BankEntry) this.sourceState.getValue();
        dubbingUpdate: {
            if (hasTurkishAudio != 0) {
                HashSet hashSet2 = new HashSet<>();
                ArrayList arrayList6 = new ArrayList<>();
                for (AudioTrackOption option : arrayList3) {
                    if (hashSet2.add(option.language)) {
                        arrayList6.add(option);
                    }
                }
                // The twin is added only when all of these hold: at least two distinct languages,
                // an existing entry not tagged "tr-dublaj", KG0.u on its id with "-d" false, and
                // oo.Z false for the lowercased original language against "tr" and "tur".
                // Otherwise the stage is skipped.
                if (arrayList6.size() >= 2 && bankEntry != null && !Intrinsics.areEqual(bankEntry.tag, "tr-dublaj") && !KG0.u(bankEntry.id, "-d", false)) {
                    List turkishCodes = CollectionsKt.listOf("tr", "tur");
                    String originalLanguage = this.sourceConfig.originalLanguage;
                    String lowerOriginal;
                    if (originalLanguage != null) {
                        lowerOriginal = originalLanguage.toLowerCase(Locale.ROOT);
                    } else {
                        lowerOriginal = null;
                    }
                    if (!oo.Z(turkishCodes, lowerOriginal)) {
                        Set cachedSources = LanguageCache.cachedSources;
                        Context context = this.context;
                        String str8 = bankEntry.id;
                        // Remember providers that carry a second audio track next to the Turkish one.
                        String provider = StringsKt.removeSuffix(StringsKt.removePrefix(str8, "ks_"), "-d");
                        // A new provider is added to LanguageCache.cachedSources, and the whole
                        // set is written to the "cift_ses" preferences under key "s" with apply,
                        // which writes asynchronously. A failure there is caught and dropped,
                        // while the in-memory set keeps the provider.
                        if (!StringsKt.isBlank(provider) && !LanguageCache.cachedSources.contains(provider) && !StreamLinkUtils.knownSites.contains(provider)) {
                            LanguageCache.cachedSources = SetsKt.plus(LanguageCache.cachedSources, provider);
                            try {
                                context.getSharedPreferences("cift_ses", 0).edit().putStringSet("s", LanguageCache.cachedSources).apply();
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                        // The twin is a copy of the current entry built with "tr-dublaj"; its
                        // stream key decides both the duplicate test and nothing else here.
                        BankEntry copy$default = BankEntry.copy$default(bankEntry, null, null, "tr-dublaj", null, null, null, null, null, 65471);
                        String streamKey = StreamLinkUtils.streamKey(copy$default);
                        List entries = (List) this.sourceEntries.getValue();
                        // If any listed entry already has the twin's stream key, the whole stage
                        // ends, so repeated track changes add no duplicates.
                        alreadyListed: {
                            if (!(entries instanceof Collection) || !entries.isEmpty()) {
                                Iterator it6 = entries.iterator();
                                do {
                                    if (!it6.hasNext()) {
                                        break alreadyListed;
                                    }
                                } while (!Intrinsics.areEqual(StreamLinkUtils.streamKey((BankEntry) it6.next()), streamKey));
                                break dubbingUpdate;
                            }
                        }
                        // currentIndex is the position of the first entry sharing the current
                        // entry's stream key, or -1 when none does.
                        Iterator it7 = ((List) this.sourceEntries.getValue()).iterator();
                        int currentIndex = 0;
                        while (true) {
                            if (!it7.hasNext()) {
                                currentIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(StreamLinkUtils.streamKey((BankEntry) it7.next()), StreamLinkUtils.streamKey(bankEntry))) {
                                break;
                            }
                            currentIndex++;
                        }
                        MutableState mutableState4 = this.sourceEntries;
                        ArrayList updatedEntries;
                        // insertAt is one past the current entry, so with entries [A, B] and A
                        // current it is 1. When the current entry is not listed, the else branch
                        // passes the list and the twin through oo.s0 instead.
                        if (currentIndex >= 0) {
                            List currentEntries = (List) mutableState4.getValue();
                            int insertAt = currentIndex + 1;
                            updatedEntries = oo.r0(oo.s0(oo.v0(currentEntries, insertAt), copy$default), oo.b0((List) this.sourceEntries.getValue(), insertAt));
                        } else {
                            updatedEntries = oo.s0((List) mutableState4.getValue(), copy$default);
                        }
                        mutableState4.setValue(updatedEntries);
                    }
                }
            }
        }
        if (str3 != null) {
            selectedAudioLabel.setValue(str3);
        }
        // Everything below runs once per listener, on the first track change that has audio; later
        // changes with different audio tracks redo neither the selection nor the checks.
        if (this.tracksLoaded) {
            return;
        }
        if (arrayList3.isEmpty()) {
            return;
        }
        this.tracksLoaded = true;
        BankEntry bankEntry4 = (BankEntry) this.sourceState.getValue();
        // dubbed picks the target language for StreamPlayerFactory.selectAudioTrack: "tr" for an
        // entry tagged "tr-dublaj", otherwise the title's original language, which may be null.
        // The flag is passed along too.
        boolean dubbed = Intrinsics.areEqual(bankEntry4 != null ? bankEntry4.tag : null, "tr-dublaj");
        StreamPlayerFactory factory = StreamPlayerFactory.INSTANCE;
        StreamPlayerFactory.selectAudioTrack(this.player, dubbed ? "tr" : this.sourceConfig.originalLanguage, dubbed);
        int hasTurkishTrack;
        turkishTrackCheck: {
            noTurkishTrack: {
                if (!arrayList3.isEmpty()) {
                    Iterator it12 = arrayList3.iterator();
                    String[] names;
                    do {
                        if (!it12.hasNext()) {
                            break noTurkishTrack;
                        }
                        names = new String[2];
                        AudioTrackOption option = (AudioTrackOption) it12.next();
                        names[0] = option.language;
                        names[1] = option.label;
                    } while (!LanguageMatcher.isTurkish(names));
                    hasTurkishTrack = 1;
                    break turkishTrackCheck;
                }
            }
            hasTurkishTrack = 0;
        }
        // LanguageMatcher.isTurkish gets both language and label of each option; a dubbed entry
        // without a match only gets a status notice.
        if (dubbed && hasTurkishTrack == 0) {
            this.statusText.setValue("Bu kaynakta T\u00fcrk\u00e7e dublaj yok \u2014 orijinal ses oynuyor");
        }
        ArrayList<String> arrayList13 = new ArrayList<>();
        for (AudioTrackOption option : arrayList3) {
            String normalizeLanguageCode2 = StreamLinkUtils.normalizeLanguageCode(option.language);
            if (normalizeLanguageCode2 != null) {
                arrayList13.add(normalizeLanguageCode2);
            }
        }
        // The original language is normalized null-safely through an empty string; a null result
        // skips the Turkish-only stage.
        String str11 = this.sourceConfig.originalLanguage;
        String normalizeLanguageCode3 = StreamLinkUtils.normalizeLanguageCode(str11 == null ? "" : str11);
        Resolution resolution2 = (Resolution) dubbedTrackState.getValue();
        int hasTurkishSubtitle;
        subtitleCheck: {
            subtitleFound: {
                // A non-null label in dubbedTrackState counts as a Turkish subtitle without
                // scanning. Otherwise every text track, selected or not, is searched for one whose
                // normalized language is "tr".
                if ((resolution2 != null ? resolution2.label : null) == null) {
                    ImmutableList<Tracks.Group> groups3 = tracks.getGroups();
                    if (!groups3.isEmpty()) {
                        groupLoop: for (Tracks.Group group4 : groups3) {
                            if (group4.getType() == 3) {
                                IntRange range2 = RangesKt.until(0, group4.length);
                                IntIterator it14 = range2.iterator();
                                String str12;
                                do {
                                    if (!it14.hasNext()) {
                                        continue groupLoop;
                                    }
                                    int nextInt = it14.nextInt();
                                    str12 = group4.getMediaTrackGroup().getFormat(nextInt).language;
                                    if (str12 == null) {
                                        str12 = "";
                                    }
                                } while (!Intrinsics.areEqual(StreamLinkUtils.normalizeLanguageCode(str12), "tr"));
                                break subtitleFound;
                            }
                        }
                    }
                    hasTurkishSubtitle = 0;
                    break subtitleCheck;
                }
            }
            hasTurkishSubtitle = 1;
        }
        turkishOnly: {
            // Runs for a non-dubbed entry of a title whose normalized original language is not
            // "tr", with no Turkish subtitle, when every normalized audio code is "tr". For
            // example, original "en" with codes ["tr"] qualifies, while ["tr", "en"] leaves
            // through the inner loop.
            if (!dubbed && normalizeLanguageCode3 != null && !normalizeLanguageCode3.equals("tr") && hasTurkishSubtitle == 0 && !arrayList13.isEmpty()) {
                allTurkish: {
                    if (!arrayList13.isEmpty()) {
                        Iterator it15 = arrayList13.iterator();
                        do {
                            if (!it15.hasNext()) {
                                break allTurkish;
                            }
                        } while (Intrinsics.areEqual((String) it15.next(), "tr"));
                        break turkishOnly;
                    }
                }
                this.statusText.setValue("Bu kaynakta yaln\u0131z T\u00fcrk\u00e7e dublaj var");
                Player exoPlayer3 = this.player;
                // Text tracks are disabled here, even if the subtitle stage enabled them earlier
                // in the same call.
                exoPlayer3.setTrackSelectionParameters(exoPlayer3.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, true)
                        .build());
                BankEntry bankEntry5 = (BankEntry) this.sourceState.getValue();
                if (bankEntry5 != null) {
                    MutableState mutableState6 = this.sourceEntries;
                    MutableState mutableState = this.sourceState;
                    // Every listed entry sharing the current entry's stream key is replaced by the
                    // copy, then the list is deduplicated by stream key, keeping the first. For
                    // example, [A, T, B], where T already has the copy's key, becomes [A', B].
                    BankEntry copy$default2 = BankEntry.copy$default(bankEntry5, null, null, "tr-dublaj", null, null, null, null, null, 65471);
                    String streamKey2 = StreamLinkUtils.streamKey(bankEntry5);
                    Iterable iterable3 = (List) mutableState6.getValue();
                    ArrayList arrayList14 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    for (BankEntry obj6 : (Iterable<BankEntry>) iterable3) {
                        if (Intrinsics.areEqual(StreamLinkUtils.streamKey(obj6), streamKey2)) {
                            obj6 = copy$default2;
                        }
                        arrayList14.add(obj6);
                    }
                    HashSet hashSet4 = new HashSet<>();
                    ArrayList arrayList15 = new ArrayList<>();
                    for (Object obj7 : arrayList14) {
                        if (hashSet4.add(StreamLinkUtils.streamKey((BankEntry) obj7))) {
                            arrayList15.add(obj7);
                        }
                    }
                    mutableState6.setValue(arrayList15);
                    // sourceState now holds the copy, so later callbacks see this entry as dubbed;
                    // the local dubbed flag of this call stays false.
                    mutableState.setValue(copy$default2);
                }
            }
        }
        if (!dubbed) {
            String originalForLog = this.sourceConfig.originalLanguage;
        }
        ArrayList arrayList16 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        for (AudioTrackOption option : arrayList3) {
            arrayList16.add(option.language);
        }
        BankEntry bankEntry6 = (BankEntry) this.sourceState.getValue();
        arrayList16.toString();
        ArrayList<String> arrayList10 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        for (AudioTrackOption option : arrayList3) {
            arrayList10.add(option.language);
        }
        // The mismatch check normalizes each audio language and drops nulls. It ends without
        // action if the original language does not normalize or no code survives, and any code
        // equal to "tr", the expected code or "en" returns at once.
        String expectedLanguage = this.sourceConfig.originalLanguage;
        String expectedCode = StreamLinkUtils.normalizeLanguageCode(expectedLanguage);
        if (expectedCode != null) {
            ArrayList<String> arrayList11 = new ArrayList<>();
            for (String language : arrayList10) {
                String normalizeLanguageCode = StreamLinkUtils.normalizeLanguageCode(language);
                if (normalizeLanguageCode != null) {
                    arrayList11.add(normalizeLanguageCode);
                }
            }
            if (!arrayList11.isEmpty()) {
                if (!arrayList11.isEmpty()) {
                    for (String code : arrayList11) {
                        if (!Intrinsics.areEqual(code, "tr") && !Intrinsics.areEqual(code, expectedCode) && !Intrinsics.areEqual(code, "en")) {
                            continue;
                        }
                        return;
                    }
                }
                // Example: original "ja" with codes ["de", "fr"] reports, while ["de", "en"]
                // returns. mismatchReported is set even when reportIssue has already fired, so the
                // first-frame reload is still suppressed.
                this.mismatchReported = true;
                ArrayList arrayList12 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (AudioTrackOption option : arrayList3) {
                    arrayList12.add(option.language);
                }
                String str9 = this.sourceConfig.originalLanguage;
                reportIssue("ses dili " + arrayList12 + " \u2260 " + str9);
            }
        }
    }

    /**
     * Video size plays no part; the placeholder test in onPlaybackStateChanged relies on duration
     * alone.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public final void onVolumeChanged(float f) {
        Player.Listener.super.onVolumeChanged(f);
    }

    /**
     * The list-based cue callback is forwarded like onCues(CueGroup); no subtitle content is
     * inspected by this listener.
     */
    @Override
    public final void onCues(List list) {
        Player.Listener.super.onCues(list);
    }
}
