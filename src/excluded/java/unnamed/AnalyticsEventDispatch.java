/*
 * Offers static hooks, one per analytics event shape, each taking an AnalyticsListener first and
 * then the event's data, usually an EventTime. Every body is empty, so a call returns at once: the
 * listener is never invoked, no argument is read, and nothing is stored, thrown or returned.
 * Callers can route any event through these methods and get the same result whatever they pass,
 * including null. The class is abstract and has only static members, so it keeps no shared state
 * and call order does not matter.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.util.List;

// No-op implementations of the analytics listener callbacks.
public abstract class AnalyticsEventDispatch {
    /**
     * Receives one int with the event time and drops both; the listener gets no call, so any count
     * or state it keeps stays as it was.
     */
    public static void dispatchInt(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    /**
     * Float form of the same pattern: any value, even NaN or infinity, reaches nothing because the
     * body never reads it.
     */
    public static void dispatchFloat(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float value) {
    }

    /**
     * An exception passed here is not rethrown, logged or forwarded; it goes out of scope when the
     * method returns.
     */
    public static void dispatchException(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exception) {
    }

    /**
     * Takes only the listener and event time; with no payload the call has no effect at all.
     */
    public static void dispatchEmpty(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchIndex(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    /**
     * Carries an int and a long; nothing is truncated or combined, since neither value is touched.
     */
    public static void dispatchIndexLong(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, long value2) {
    }

    /**
     * Takes a Player and an Events set instead of an EventTime; the player is not queried and the
     * events set is not iterated.
     */
    public static void dispatchPlayerEvents(AnalyticsListener listener, Player player, AnalyticsListener.Events events) {
    }

    public static void dispatchFlag(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean value) {
    }

    public static void dispatchFlagChange(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean value) {
    }

    /**
     * The load hooks from here through dispatchLoadCount share the LoadEventInfo and MediaLoadData
     * pair; none of them reads either object, so a load's start, completion and cancellation all
     * leave listener state unchanged.
     */
    public static void dispatchLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void dispatchLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException and its boolean flag are accepted but neither inspected nor propagated, so a
     * failed load causes no listener call from this method.
     */
    public static void dispatchLoadError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean value) {
    }

    public static void dispatchLoadCancelled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void dispatchLoadCount(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int value) {
    }

    public static void dispatchEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean value) {
    }

    public static void dispatchLong(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long value) {
    }

    public static void dispatchMediaItem(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaItem item, int value) {
    }

    public static void dispatchMediaMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata metadata) {
    }

    public static void dispatchMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }

    /**
     * The boolean and int pair is passed in and left unread; dispatchFlagStateZ has this exact
     * shape and the same empty body.
     */
    public static void dispatchFlagState(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean value, int value2) {
    }

    public static void dispatchPlaybackParameters(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters parameters) {
    }

    public static void dispatchRepeatMode(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    public static void dispatchShuffle(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    /**
     * Player errors arriving here or through dispatchPlayerErrorChanged end with the method; the
     * PlaybackException is not wrapped or reported anywhere.
     */
    public static void dispatchPlayerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackException error) {
    }

    public static void dispatchPlayerErrorChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackException error) {
    }

    public static void dispatchEmptyY(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchFlagStateZ(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean value, int value2) {
    }

    public static void dispatchAudioAttributes(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes attributes) {
    }

    public static void dispatchPlaylistMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata metadata) {
    }

    public static void dispatchAudioError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {
    }

    public static void dispatchIntB(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    public static void dispatchDecoderInit(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoder, long value) {
    }

    /**
     * Both PositionInfo arguments and the int are ignored, so old and new positions are never
     * compared.
     */
    public static void dispatchPositionDiscontinuity(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Player.PositionInfo position, Player.PositionInfo position2, int value) {
    }

    public static void dispatchDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoder, long value, long value2) {
    }

    /**
     * The Object key can be of any type or null; it is neither cast nor compared, so no
     * ClassCastException can arise here.
     */
    public static void dispatchRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Object key, long value) {
    }

    public static void dispatchDecoderName(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoder) {
    }

    /**
     * Two ints and a boolean come in and nothing is computed from them, so there is no arithmetic
     * that could overflow.
     */
    public static void dispatchVideoSize(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, int value2, boolean value3) {
    }

    public static void dispatchDecoderEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
    }

    public static void dispatchDroppedFrames(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    public static void dispatchDecoderDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
    }

    public static void dispatchLongG(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long value) {
    }

    /**
     * Format and DecoderReuseEvaluation are both ignored, so no decision about reusing a decoder
     * is made or recorded; dispatchAudioInputFormat has the same shape and the same empty body.
     */
    public static void dispatchDecoderInputFormat(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation) {
    }

    public static void dispatchLongH(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long value) {
    }

    public static void dispatchLongI(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long value) {
    }

    public static void dispatchEmptyI(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchIntJ(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    public static void dispatchFlagJ(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean value) {
    }

    public static void dispatchDrmError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {
    }

    public static void dispatchFlagK(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean value) {
    }

    /**
     * This hook and dispatchAudioSinkReinit both take an AudioSink.AudioTrackConfig that is never
     * read.
     */
    public static void dispatchAudioSinkInit(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig config) {
    }

    public static void dispatchIntPair(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, int value2) {
    }

    public static void dispatchAudioSinkReinit(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig config) {
    }

    public static void dispatchIntM(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    /**
     * Takes an int and two longs; dispatchLongPairP has an identical signature and body, so
     * routing to either gives the same outcome.
     */
    public static void dispatchLongPair(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, long value2, long value3) {
    }

    public static void dispatchTrackSelectionParameters(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TrackSelectionParameters parameters) {
    }

    public static void dispatchAvailableCommands(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Player.Commands commands) {
    }

    public static void dispatchTracks(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Tracks tracks) {
    }

    public static void dispatchLongPairP(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, long value2, long value3) {
    }

    /**
     * MediaLoadData alone, without LoadEventInfo, is accepted here and in dispatchUpstreamData,
     * and discarded in both.
     */
    public static void dispatchMediaLoadData(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void dispatchCues(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
    }

    public static void dispatchDrmSessionError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {
    }

    /**
     * The cue list is a raw List whose elements are never accessed, so an empty list, a null list
     * or elements of any type all behave alike.
     */
    public static void dispatchCueList(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, List cues) {
    }

    public static void dispatchAudioDecoderInit(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoder, long value) {
    }

    public static void dispatchDeviceInfo(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
    }

    public static void dispatchDecoderInitComplete(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoder, long value, long value2) {
    }

    public static void dispatchDeviceVolume(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, boolean value2) {
    }

    public static void dispatchDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoder) {
    }

    public static void dispatchUpstreamData(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void dispatchAudioDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
    }

    /**
     * dispatchNoArg, dispatchVoidX, dispatchVoidY, dispatchVoidZ, dispatchEmptyY and
     * dispatchEmptyI all take just the listener and event time and do nothing with either.
     */
    public static void dispatchNoArg(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchAudioEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
    }

    /**
     * KeyRequestInfo is dropped without inspection.
     */
    public static void dispatchKeysRemoved(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, KeyRequestInfo keyRequestInfo) {
    }

    public static void dispatchAudioUnderrunLong(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long value, int value2) {
    }

    public static void dispatchVoidX(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchAudioInputFormat(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation) {
    }

    public static void dispatchVoidY(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Three ints and a float arrive and nothing is derived from them.
     */
    public static void dispatchVideoFrameProcessing(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, int value2, int value3, float value4) {
    }

    public static void dispatchVoidZ(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Takes a VideoSize object rather than separate ints and, like every method here, returns
     * without side effects.
     */
    public static void dispatchVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
    }

}
