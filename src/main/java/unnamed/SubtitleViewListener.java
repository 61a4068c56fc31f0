/*
 * Listens to a media3 Player and rewrites subtitle cues before they reach a SubtitleView. Every
 * callback except onCues(CueGroup) is passed on unchanged to ListenerDelegate together with this
 * listener. The CueGroup overload carries the only logic: when any cue in the group sets its own
 * line or position, it copies every cue with layout fields unset and centred text, then hands that
 * list to the view through the view's message queue.
 */
package unnamed;

import android.text.Layout;
import android.view.View;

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
import androidx.media3.ui.SubtitleView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleViewListener implements Player.Listener {
    /**
     * The view that receives rewritten cue lists; it is touched only through View.post in
     * onCues(CueGroup).
     */
    public final SubtitleView subtitleView;

    public SubtitleViewListener(SubtitleView subtitleView) {
        this.subtitleView = subtitleView;
    }

    /**
     * Every callback from here to onVolumeChanged forwards to ListenerDelegate with this listener
     * and its arguments untouched.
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

    /**
     * The older list-based cue callback is forwarded only; the layout rewrite happens solely in
     * the CueGroup overload.
     */
    @Override
    public final void onCues(List list) {
        ListenerDelegate.onCues(this, list);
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

    @Override
    public final void onPlaybackStateChanged(int i) {
        ListenerDelegate.onPlaybackStateChanged(this, i);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        ListenerDelegate.onPlaybackSuppressionReasonChanged(this, i);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        ListenerDelegate.onPlayerError(this, playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        ListenerDelegate.onPlayerErrorChanged(this, playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        ListenerDelegate.onPlayerStateChanged(this, z, i);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        ListenerDelegate.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    /**
     * Single-argument overload; the three-argument overload at the end forwards in the same way.
     */
    @Override
    public final void onPositionDiscontinuity(int i) {
        ListenerDelegate.onPositionDiscontinuity(this, i);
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

    @Override
    public final void onTracksChanged(Tracks tracks) {
        ListenerDelegate.onTracksChanged(this, tracks);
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
     * Nothing is sent to the view when the group is empty or when every cue leaves both line and
     * position unset; in those cases this method leaves the view untouched.
     */
    @Override
    public final void onCues(CueGroup cueGroup) {
        Intrinsics.checkNotNullParameter(cueGroup, "cueGroup");
        ImmutableList immutableListCues = cueGroup.cues;
        Intrinsics.checkNotNullExpressionValue(immutableListCues, "cues");
        if (!immutableListCues.isEmpty()) {
            // As soon as one cue carries its own line or position, all cues are reset to default layout
            for (Cue cue : (Iterable<Cue>) immutableListCues) {
                // -3.4028235E38f is -Float.MAX_VALUE, the value media3 cues use for an unset
                // dimension; a cue is skipped only when both its line and its position carry that
                // value.
                if (cue.line == -3.4028235E38f && cue.position == -3.4028235E38f) {
                    continue;
                }
                // The copy is built from the whole group, not just from the cue that triggered it,
                // so cues already passed in the loop are included too.
                Iterable iterableCues = cueGroup.cues;
                Intrinsics.checkNotNullExpressionValue(iterableCues, "cues");
                // Pre-sizes the list to the group size, falling back to 10 when the iterable is
                // not a Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(iterableCues, 10);
                ArrayList arrayList = new ArrayList<>(capacity);
                for (Cue element : (Iterable<Cue>) iterableCues) {
                    arrayList.add(element.buildUpon().setLine(-3.4028235E38f, Integer.MIN_VALUE).setLineAnchor(Integer.MIN_VALUE).setPosition(-3.4028235E38f).setPositionAnchor(Integer.MIN_VALUE).setSize(-3.4028235E38f).setTextAlignment(Layout.Alignment.ALIGN_CENTER).build());
                }
                View viewVar = this.subtitleView;
                // post queues setCues on the view's thread instead of calling it inside the player
                // callback; the lambda captures the finished list, which nothing changes
                // afterwards.
                viewVar.post(() -> ((SubtitleView) viewVar).setCues(arrayList));
                // Returning ends the outer loop after the first cue with its own placement, so the
                // group is rewritten and posted exactly once.
                return;
            }
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        // Passes the old and new positions and the reason through unchanged.
        ListenerDelegate.onPositionDiscontinuity(this, positionInfo, positionInfo2, i);
    }
}
