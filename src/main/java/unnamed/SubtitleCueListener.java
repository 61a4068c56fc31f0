/*
 * Watches an ExoPlayer and rewrites subtitle cues before they reach a SubtitleView. Every
 * Player.Listener callback except onCues(CueGroup) only forwards to ListenerBridgeKt, passing this
 * listener first. onCues(CueGroup) keeps statistics across calls in the CueStats counters and the
 * seenTexts set. It uses the share of multi-line and long texts to choose between
 * dictionary-driven segmentation and pattern-based line breaking. If any cue's text changed, or
 * any cue carries an explicit line or position, it rebuilds the whole batch, resets positioning to
 * centered defaults where needed, and posts the result to the view.
 */
package unnamed;

import android.text.Layout;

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
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubtitleCueListener implements Player.Listener {

    /**
     * Counts every non-blank cue text seen across all onCues calls, duplicates included. It is
     * never reset in this class.
     */
    public final CueStats cueCount;

    public final ExoPlayer player;

    /**
     * Holds the distinct non-blank cue texts used for the statistics. It stops taking new texts
     * once it holds 300, which fixes the sample the ratios are computed from.
     */
    public final HashSet seenTexts;

    /**
     * Counts the distinct texts in seenTexts that contain a newline.
     */
    public final CueStats multiLineCount;

    /**
     * Counts the distinct texts in seenTexts that have at least one split piece longer than 42
     * characters; each text adds at most one.
     */
    public final CueStats longLineCount;

    /**
     * Receives the rebuilt cues. onCues touches it only through post.
     */
    public final SubtitleView subtitleView;

    public SubtitleCueListener(CueStats cueCount, ExoPlayer player, HashSet seenTexts, CueStats multiLineCount, CueStats longLineCount, SubtitleView subtitleView) {
        this.cueCount = cueCount;
        this.player = player;
        this.seenTexts = seenTexts;
        this.multiLineCount = multiLineCount;
        this.longLineCount = longLineCount;
        this.subtitleView = subtitleView;
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Like every override here except onCues(CueGroup), this only forwards to ListenerBridgeKt
        // with this listener passed first.
        ListenerBridgeKt.onAudioAttributesChanged(this, audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        ListenerBridgeKt.onAudioSessionIdChanged(this, audioSessionId);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        ListenerBridgeKt.onAvailableCommandsChanged(this, commands);
    }

    @Override
    public final void onCues(List list) {
        ListenerBridgeKt.onCues(this, list);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        ListenerBridgeKt.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        ListenerBridgeKt.onDeviceVolumeChanged(this, volume, muted);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        ListenerBridgeKt.onEvents(this, player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        ListenerBridgeKt.onIsLoadingChanged(this, isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        ListenerBridgeKt.onIsPlayingChanged(this, isPlaying);
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        ListenerBridgeKt.onLoadingChanged(this, isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long positionMs) {
        ListenerBridgeKt.onMaxSeekToPreviousPositionChanged(this, positionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        ListenerBridgeKt.onMediaItemTransition(this, mediaItem, reason);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        ListenerBridgeKt.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        ListenerBridgeKt.onMetadata(this, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        ListenerBridgeKt.onPlayWhenReadyChanged(this, playWhenReady, reason);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        ListenerBridgeKt.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        ListenerBridgeKt.onPlaybackStateChanged(this, playbackState);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        ListenerBridgeKt.onPlaybackSuppressionReasonChanged(this, reason);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        ListenerBridgeKt.onPlayerError(this, playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        ListenerBridgeKt.onPlayerErrorChanged(this, playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        ListenerBridgeKt.onPlayerStateChanged(this, playWhenReady, playbackState);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        ListenerBridgeKt.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        ListenerBridgeKt.onPositionDiscontinuity(this, reason);
    }

    @Override
    public final void onRenderedFirstFrame() {
        ListenerBridgeKt.onRenderedFirstFrame(this);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        ListenerBridgeKt.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public final void onSeekBackIncrementChanged(long incrementMs) {
        ListenerBridgeKt.onSeekBackIncrementChanged(this, incrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long incrementMs) {
        ListenerBridgeKt.onSeekForwardIncrementChanged(this, incrementMs);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        ListenerBridgeKt.onShuffleModeEnabledChanged(this, shuffleModeEnabled);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        ListenerBridgeKt.onSkipSilenceEnabledChanged(this, skipSilenceEnabled);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        ListenerBridgeKt.onSurfaceSizeChanged(this, width, height);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        ListenerBridgeKt.onTimelineChanged(this, timeline, reason);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        ListenerBridgeKt.onTrackSelectionParametersChanged(this, trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        ListenerBridgeKt.onTracksChanged(this, tracks);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        ListenerBridgeKt.onVideoSizeChanged(this, videoSize);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        ListenerBridgeKt.onVolumeChanged(this, volume);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        Intrinsics.checkNotNullParameter(cueGroup, "cueGroup");
        CueStats cueStats = this.cueCount;
        int count = cueStats.value;
        ExoPlayer exoPlayer = this.player;
        CueStats longLineStats = this.longLineCount;
        CueStats multiLineStats = this.multiLineCount;
        HashSet hashSet = this.seenTexts;
        // The text-track scan below runs only while cueCount is still zero, which is before any
        // non-blank cue has been counted in an earlier batch.
        if (count == 0) {
            List cues = cueGroup.cues;
            Intrinsics.checkNotNullExpressionValue(cues, "cues");
            if (!cues.isEmpty()) {
                List groups = exoPlayer.getCurrentTracks().getGroups();
                Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                // Track type 3 is text
                ArrayList textGroups = new ArrayList();
                for (Object next : groups) {
                    if (((Tracks.Group) next).getType() == 3) {
                        textGroups.add(next);
                    }
                }
                for (Object next : textGroups) {
                    Tracks.Group group = (Tracks.Group) next;
                    int length = group.length;
                    for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                        Intrinsics.checkNotNullExpressionValue(group.getTrackFormat(trackIndex), "getTrackFormat(...)");
                        group.isTrackSelected(trackIndex);
                    }
                }
            }
        }
        // Statistics pass: null or blank texts are skipped entirely and do not increase cueCount.
        Iterator cueIterator = cueGroup.cues.listIterator(0);
        Intrinsics.checkNotNullExpressionValue(cueIterator, "iterator(...)");
        while (cueIterator.hasNext()) {
            CharSequence charSequence = ((Cue) cueIterator.next()).text;
            String string = charSequence != null ? charSequence.toString() : null;
            if (string == null || StringsKt.isBlank(string)) {
                continue;
            }
            // The size is checked before the add, so the set never grows past 300. A text that is
            // already present is not counted again in the multi-line or long-line totals.
            if (hashSet.size() < 300 && hashSet.add(string)) {
                if (StringsKt.contains(string, '\n', false)) {
                    multiLineStats.value++;
                }
                List lines = StringsKt.split(string, new char[]{}, false, 0);
                if (!lines.isEmpty()) {
                    for (Object line : lines) {
                        // Stopping after the first long piece makes longLineCount count texts
                        // rather than pieces.
                        if (((String) line).length() > 42) {
                            longLineStats.value++;
                            break;
                        }
                    }
                }
            }
            // Incremented for every non-blank cue, including repeats and texts that arrive after
            // the 300 cap is reached.
            int seen = cueStats.value + 1;
            cueStats.value = seen;
            if (seen <= 5) {
                hashSet.size();
                StringsKt.replace(string, "\n", "", false);
            }
        }
        int size = hashSet.size();
        boolean useDictionary = false;
        Map dictionary = null;
        // With no distinct texts yet the ratios are undefined, so the dictionary path stays off.
        if (size > 0) {
            double d = size;
            // Example: 100 distinct texts, 2 of them multi-line and 6 long, give 0.02 < 0.03 and
            // 0.06 > 0.05, so the dictionary is used. With only 10 texts and none multi-line, it
            // is used whatever the long-line count is, because size < 20 alone satisfies the
            // second test.
            useDictionary = multiLineStats.value / d < 0.03d && (size < 20 || ((double) longLineStats.value) / d > 0.05d);
        }
        if (useDictionary) {
            // Loaded on every batch that takes the dictionary path. dictionary stays null
            // otherwise and is read only in that path.
            dictionary = SubtitleSegmenter.loadDictionary(null);
        }
        List listCues = cueGroup.cues;
        Intrinsics.checkNotNullExpressionValue(listCues, "cues");
        // Runs parallel to cueGroup.cues: entry i is the new text for cue i, or null when cue i is
        // blank or its lines did not change.
        ArrayList segmentedTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(listCues, 10));
        boolean textChanged = false;
        for (Cue cue : (Iterable<Cue>) listCues) {
            CharSequence charSequence2 = cue.text;
            String string2 = charSequence2 != null ? charSequence2.toString() : null;
            String segmentedText = null;
            if (string2 != null && !StringsKt.isBlank(string2)) {
                List prefixWords = SubtitleSegmenter.prefixWords;
                List segmentedLines;
                if (useDictionary) {
                    // Dictionary path: the text is split at newlines and the resulting lines are
                    // handed to the segmenter.
                    segmentedLines = SubtitleSegmenter.segmentLines(dictionary, StringsKt.split(string2, new char[]{'\n'}, false, 0), true);
                } else {
                    // Joining the newline split with newlines rebuilds the same string. A limit of
                    // -1 means no truncation, so the ellipsis is never added.
                    String joined = CollectionsKt.joinToString(StringsKt.split(string2, new char[]{'\n'}, false, 0), "\n", "", "", -1, "...", null);
                    if (SubtitleSegmenter.cleanupCheckPattern.containsMatchIn(joined)) {
                        // Matches of cleanupPattern become single newlines, but only when the
                        // check pattern finds at least one match.
                        joined = SubtitleSegmenter.cleanupPattern.replace(joined, "\n");
                    }
                    // Each groupBreakPattern match is replaced by its first capture group followed
                    // by a newline, and the result is then split into lines.
                    segmentedLines = StringsKt.split(SubtitleSegmenter.groupBreakPattern.replace(joined, "$1\n"), new char[0], false, 0);
                }
                // Lines are rejoined with a space before each newline, so the lines "a" and "b"
                // become "a \nb".
                String joinedLines = CollectionsKt.joinToString(segmentedLines, " \n", "", "", -1, "...", line -> (CharSequence) line);
                // Only a difference from the original split records new text and sets textChanged.
                // Unchanged cues keep their original text.
                if (!segmentedLines.equals(StringsKt.split(string2, new char[0], false, 0))) {
                    StringsKt.replace(string2, "\n", "", false);
                    StringsKt.replace(joinedLines, "\n", "", false);
                    segmentedText = joinedLines;
                    textChanged = true;
                }
            }
            segmentedTexts.add(segmentedText);
        }
        List listCues2 = cueGroup.cues;
        Intrinsics.checkNotNullExpressionValue(listCues2, "cues");
        // -3.4028235E38f marks an unset line or position
        boolean hasPosition = false;
        // A single cue with a set line or position is enough to strip positioning from every cue
        // in the batch.
        if (!listCues2.isEmpty()) {
            Iterator positionIterator = listCues2.iterator();
            while (positionIterator.hasNext()) {
                Cue cue2 = (Cue) positionIterator.next();
                if (cue2.line != -3.4028235E38f || cue2.position != -3.4028235E38f) {
                    hasPosition = true;
                    break;
                }
            }
        }
        // When neither condition holds, nothing is posted and the view is left as it is.
        if (hasPosition || textChanged) {
            List listCues3 = cueGroup.cues;
            Intrinsics.checkNotNullExpressionValue(listCues3, "cues");
            ArrayList rebuiltCues = new ArrayList(CollectionsKt.collectionSizeOrDefault(listCues3, 10));
            int index = 0;
            for (Object obj : listCues3) {
                int nextIndex = index + 1;
                // Guards against the int index wrapping to a negative value on a list longer than
                // Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // buildUpon starts from each cue's own fields, so only the text and, when needed,
                // the layout are overridden.
                Cue.Builder builder = ((Cue) obj).buildUpon();
                Intrinsics.checkNotNullExpressionValue(builder, "buildUpon(...)");
                String str = (String) segmentedTexts.get(index);
                if (str != null) {
                    builder.setText(str);
                }
                if (hasPosition) {
                    // Integer.MIN_VALUE is the unset type value, so line, both anchors, position
                    // and size all return to their defaults, and the text is centered.
                    builder.setLine(-3.4028235E38f, Integer.MIN_VALUE).setLineAnchor(Integer.MIN_VALUE).setPosition(-3.4028235E38f).setPositionAnchor(Integer.MIN_VALUE).setSize(-3.4028235E38f).setTextAlignment(Layout.Alignment.ALIGN_CENTER);
                }
                rebuiltCues.add(builder.build());
                index = nextIndex;
            }
            SubtitleView subtitleView = this.subtitleView;
            // Posting runs setCues later on the view's message queue rather than inside this
            // callback. rebuiltCues is not touched again after this point.
            subtitleView.post(() -> subtitleView.setCues(rebuiltCues));
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        ListenerBridgeKt.onPositionDiscontinuity(this, oldPosition, newPosition, reason);
    }
}
