/*
 * Coroutine body that reacts to a PlaybackException from an ExoPlayer by choosing one recovery
 * path. It works only through the Compose states, player and helpers captured at construction.
 * create copies every captured value into a new instance and stores the receiver in L$0, and
 * invoke runs that copy once and returns Unit. Retryable errors release the player and relaunch
 * playback over sources not yet tried, while retries are allowed and the counted failures stay
 * below three. Other errors try, in order, one switch away from direct playback, then one rebuild
 * of the player without its subtitle, and finally the same counted retry.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.net.URLDecoder;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackRecovery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create. invokeSuspend reads it back as a CoroutineScope, so it must be
     * set through create before invokeSuspend runs.
     */
    public Object L$0;
    /**
     * The failure being handled. isRetryableError and the type of its cause decide which recovery
     * path runs.
     */
    public final PlaybackException $error;
    public final ExoPlayer $player;
    public final List $sources;
    public final ResolvedStream $mediaSource;
    public final Context $context;
    public final MovieDetail $repository;
    public final MutableState $loadingState;
    public final MutableState $playerState;
    /**
     * Shared failure counter. Both counted paths increment it and stop retrying once it reaches 3.
     */
    public final MutableIntState $retryCount;
    public final MutableState $allowRetry;
    public final MutableState $statusMessage;
    public final MutableState $loadingFlag;
    public final Set $triedUrls;
    public final MutableState $cachedState;
    public final CoroutineScope $scope;
    /**
     * Becomes true once the switch away from direct playback has been tried. While it is true,
     * that switch is skipped.
     */
    public final MutableState $directFailed;
    /**
     * Becomes true once the player has been rebuilt without its subtitle. The rebuild is only
     * attempted while it is false.
     */
    public final MutableState $subtitleFailed;
    public final EpisodeRef $options;
    public final MutableState $fallbackState;
    public final MutableState $retryState;
    public final MutableState $onRetry;
    public final MutableState $onError;
    public final MutableState $onReady;
    public final MutableState $onPlaying;
    public final MutableState $onEnded;
    public final MutableState $onBuffering;
    public final MutableState $onIdle;
    public final MutableIntState $retryPolicy;
    public final MutableState $onSeek;
    public final MutableState $onSeeked;
    public final Object $progressJob;
    public final MutableState $onTrackChange;
    public final MutableState $onVolume;
    public final MutableState $onSpeed;
    public final MutableState $onQuality;
    public final MutableState $onAspect;
    public final MutableState $onAudio;
    public final MutableState $onVideo;
    public final MutableState $onMetadata;
    public final MutableState $onCues;
    public final Object $primaryRequest;
    public final Object $fallbackRequest;
    public final MutableState $subtitleRequest;
    public final MutableState $audioRequest;
    public final MutableState $videoRequest;
    public final MutableState $extraRequest;

    /**
     * Stores every captured value unchanged. The 2 passed to SuspendLambda is the arity of
     * invoke's two arguments.
     */
    public PlaybackRecovery(PlaybackException error, ExoPlayer player, List sources, ResolvedStream mediaSource, Context context, MovieDetail repository, MutableState loadingState, MutableState playerState, MutableIntState retryCount, MutableState allowRetry, MutableState statusMessage, MutableState loadingFlag, Set triedUrls, MutableState cachedState, CoroutineScope scope, MutableState directFailed, MutableState subtitleFailed, EpisodeRef options, MutableState fallbackState, MutableState retryState, MutableState onRetry, MutableState onError, MutableState onReady, MutableState onPlaying, MutableState onEnded, MutableState onBuffering, MutableState onIdle, MutableIntState retryPolicy, MutableState onSeek, MutableState onSeeked, Object progressJob, MutableState onTrackChange, MutableState onVolume, MutableState onSpeed, MutableState onQuality, MutableState onAspect, MutableState onAudio, MutableState onVideo, MutableState onMetadata, MutableState onCues, Object primaryRequest, Object fallbackRequest, MutableState subtitleRequest, MutableState audioRequest, MutableState videoRequest, MutableState extraRequest, Continuation continuation) {
        super(2, continuation);
        this.$error = error;
        this.$player = player;
        this.$sources = sources;
        this.$mediaSource = mediaSource;
        this.$context = context;
        this.$repository = repository;
        this.$loadingState = loadingState;
        this.$playerState = playerState;
        this.$retryCount = retryCount;
        this.$allowRetry = allowRetry;
        this.$statusMessage = statusMessage;
        this.$loadingFlag = loadingFlag;
        this.$triedUrls = triedUrls;
        this.$cachedState = cachedState;
        this.$scope = scope;
        this.$directFailed = directFailed;
        this.$subtitleFailed = subtitleFailed;
        this.$options = options;
        this.$fallbackState = fallbackState;
        this.$retryState = retryState;
        this.$onRetry = onRetry;
        this.$onError = onError;
        this.$onReady = onReady;
        this.$onPlaying = onPlaying;
        this.$onEnded = onEnded;
        this.$onBuffering = onBuffering;
        this.$onIdle = onIdle;
        this.$retryPolicy = retryPolicy;
        this.$onSeek = onSeek;
        this.$onSeeked = onSeeked;
        this.$progressJob = progressJob;
        this.$onTrackChange = onTrackChange;
        this.$onVolume = onVolume;
        this.$onSpeed = onSpeed;
        this.$onQuality = onQuality;
        this.$onAspect = onAspect;
        this.$onAudio = onAudio;
        this.$onVideo = onVideo;
        this.$onMetadata = onMetadata;
        this.$onCues = onCues;
        this.$primaryRequest = primaryRequest;
        this.$fallbackRequest = fallbackRequest;
        this.$subtitleRequest = subtitleRequest;
        this.$audioRequest = audioRequest;
        this.$videoRequest = videoRequest;
        this.$extraRequest = extraRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.$sources;
        ResolvedStream resolution = this.$mediaSource;
        MutableState subtitleRequest = this.$subtitleRequest;
        MutableState audioRequest = this.$audioRequest;
        PlaybackRecovery recovery = new PlaybackRecovery(this.$error, this.$player, list, resolution, this.$context, this.$repository, this.$loadingState, this.$playerState, this.$retryCount, this.$allowRetry, this.$statusMessage, this.$loadingFlag, this.$triedUrls, this.$cachedState, this.$scope, this.$directFailed, this.$subtitleFailed, this.$options, this.$fallbackState, this.$retryState, this.$onRetry, this.$onError, this.$onReady, this.$onPlaying, this.$onEnded, this.$onBuffering, this.$onIdle, this.$retryPolicy, this.$onSeek, this.$onSeeked, this.$progressJob, this.$onTrackChange, this.$onVolume, this.$onSpeed, this.$onQuality, this.$onAspect, this.$onAudio, this.$onVideo, this.$onMetadata, this.$onCues, this.$primaryRequest, this.$fallbackRequest, subtitleRequest, audioRequest, this.$videoRequest, this.$extraRequest, continuation);
        recovery.L$0 = obj;
        return recovery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackRecovery recovery = (PlaybackRecovery) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recovery.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result. Unit passed from invoke goes straight through.
        ResultKt.throwOnFailure(obj);
        SubtitlePlayer factory = SubtitlePlayer.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Retryable errors skip the request-URL, direct-host and subtitle checks entirely and go
        // straight to a counted retry.
        if (factory.isRetryableError(this.$error)) {
            // The failed player is released before playerState is cleared, so any relaunch below
            // starts from an empty player state.
            this.$player.release();
            MutableState playerStateLocal = this.$playerState;
            List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
            playerStateLocal.setValue(null);
            // The increment happens before the check. For example, a count of 2 becomes 3, and the
            // next line then gives up instead of retrying.
            PlayerScreenKt.setIntCounterValue(this.$retryCount, ((MutableIntState) this.$retryCount).getIntValue() + 1);
            // Gives up when retries are switched off or three failures are counted. Loading is
            // cleared and the message says this device cannot open the format and suggests picking
            // another source from the list.
            if (!PlayerScreenKt.isEnabledState(this.$allowRetry) || ((MutableIntState) this.$retryCount).getIntValue() >= 3) {
                PlayerScreenKt.setBooleanState(this.$loadingFlag, false);
                this.$statusMessage.setValue("Bu cihaz bu biçimi açamıyor, listeden başka kaynak dene");
            } else {
                // Same message, plus a note that another source is being tried, shown while the
                // relaunch runs.
                this.$statusMessage.setValue("Bu cihaz bu biçimi açamıyor, listeden başka kaynak dene — başka kaynak deneniyor…");
                PlayerScreenKt.setBooleanState(this.$loadingFlag, true);
                CoroutineScope scope = this.$scope;
                MutableState onRetry = this.$onRetry;
                MovieDetail repository = this.$repository;
                Context context = this.$context;
                MutableState onError = this.$onError;
                MutableState onReady = this.$onReady;
                MutableState loadingFlag = this.$loadingFlag;
                MutableState statusMessage = this.$statusMessage;
                MutableState playerState = this.$playerState;
                MutableState loadingState = this.$loadingState;
                MutableState onPlaying = this.$onPlaying;
                MutableState onEnded = this.$onEnded;
                MutableState onBuffering = this.$onBuffering;
                MutableState onIdle = this.$onIdle;
                MutableIntState retryPolicy = this.$retryPolicy;
                MutableState onSeek = this.$onSeek;
                MutableState onSeeked = this.$onSeeked;
                Object progressJob = this.$progressJob;
                MutableState onTrackChange = this.$onTrackChange;
                MutableState onVolume = this.$onVolume;
                MutableState onSpeed = this.$onSpeed;
                MutableState onQuality = this.$onQuality;
                MutableState onAspect = this.$onAspect;
                MutableState onAudio = this.$onAudio;
                MutableState onVideo = this.$onVideo;
                MutableState cachedState = this.$cachedState;
                MutableState onMetadata = this.$onMetadata;
                MutableState onCues = this.$onCues;
                Object primaryRequest = this.$primaryRequest;
                Object fallbackRequest = this.$fallbackRequest;
                MutableState fallbackState = this.$fallbackState;
                MutableIntState retryCount = this.$retryCount;
                MutableState allowRetry = this.$allowRetry;
                MutableState retryState = this.$retryState;
                Set triedUrls = this.$triedUrls;
                // Relaunches playback with the same captured states. Only the links that
                // filterUnseenLinks keeps from $sources are passed, judged against the tried-URL
                // set and the cached state.
                PlayerScreenKt.launchPlaybackCoroutine(scope, onRetry, repository, context, onError, onReady, loadingFlag, statusMessage, playerState, loadingState, onPlaying, onEnded, onBuffering, onIdle, retryPolicy, onSeek, onSeeked, progressJob, onTrackChange, onVolume, onSpeed, onQuality, onAspect, onAudio, onVideo, cachedState, onMetadata, onCues, primaryRequest, fallbackRequest, fallbackState, retryCount, allowRetry, retryState, triedUrls, this.$directFailed, this.$subtitleFailed, this.$subtitleRequest, this.$audioRequest, this.$videoRequest, this.$extraRequest, PlayerScreenKt.filterUnseenLinks(this.$loadingState, this.$triedUrls, this.$cachedState, this.$sources), false, 6144);
            }
        } else {
            String decodedRequest = null;
            // The request URL comes from the DataSpec of an HttpDataSourceException cause. Any
            // other cause, or a missing DataSpec, leaves decodedRequest null.
            Throwable cause = this.$error.getCause();
            HttpDataSource.HttpDataSourceException httpDataSourceException = cause instanceof HttpDataSource.HttpDataSourceException ? (HttpDataSource.HttpDataSourceException) cause : null;
            DataSpec dataSpec;
            Uri uri = (httpDataSourceException == null || (dataSpec = httpDataSourceException.dataSpec) == null) ? null : dataSpec.uri;
            String requestUrl = uri != null ? uri.toString() : null;
            if (requestUrl != null) {
                // The proxied request path carries the original URL as Base64 after "/api/media/"
                Object decoded;
                try {
                    // substringAfter and substringBefore both fall back to their input when the
                    // marker is missing, so a URL without "/api/media/" is decoded whole. For
                    // example, ".../api/media/TOKEN?t=1" yields TOKEN, which is URL-decoded and
                    // then Base64-decoded with flag 2 (NO_WRAP).
                    byte[] bytes = Base64.decode(URLDecoder.decode(StringsKt.substringBefore(StringsKt.substringAfter(requestUrl, "/api/media/", requestUrl), "?", StringsKt.substringAfter(requestUrl, "/api/media/", requestUrl)), "UTF-8"), 2);
                    Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
                    decoded = new String(bytes, Charsets.UTF_8);
                } catch (Throwable throwable) {
                    decoded = ResultKt.createFailure(throwable);
                }
                if (decoded instanceof Result.Failure) {
                    decoded = null;
                }
                decodedRequest = (String) decoded;
            }
            // A null source URL is treated as empty, and the blank check below then prevents the
            // direct-host switch.
            String sourceUrl = this.$mediaSource.url;
            if (sourceUrl == null) {
                sourceUrl = "";
            }
            MutableState directFailedState = this.$directFailed;
            List aspectRatioOptions2 = PlayerScreenKt.aspectRatioOptions;
            // The direct-host switch needs all of these: directFailed still false, direct-only
            // mode off, and the player helper enabled.
            if (!((Boolean) directFailedState.getValue()).booleanValue() && !SearchRepository.directOnly) {
                SubtitlePlayer factory2 = SubtitlePlayer.INSTANCE;
                if (factory2.getEnabled()) {
                    String host = factory2.host(sourceUrl);
                    Set hosts = factory2.getTrackedItems();
                    // A blank URL never triggers the switch, and a host already in the tracked set
                    // skips it.
                    if (!hosts.contains(host) && !StringsKt.isBlank(sourceUrl)) {
                        this.$directFailed.setValue(Boolean.TRUE);
                        String newHost = factory2.host(sourceUrl);
                        // An empty host is not added, so this path never puts an empty entry into
                        // the tracked set.
                        if (newHost.length() <= 0) {
                            newHost = null;
                        }
                        if (newHost != null) {
                            // Recording the host makes later failures from the same host skip this
                            // switch.
                            hosts.add(newHost);
                        }
                        // Tells the user the direct connection failed and playback is being
                        // retried through the server.
                        this.$statusMessage.setValue("Doğrudan bağlantı olmadı — sunucu üzerinden deneniyor…");
                        this.$player.release();
                        this.$playerState.setValue(null);
                        PlayerScreenKt.setBooleanState(this.$loadingFlag, true);
                        // Relaunches over the full, unfiltered source list without touching the
                        // retry counter. It then returns, so neither the subtitle rebuild nor a
                        // counted retry follows.
                        PlayerScreenKt.launchPlaybackCoroutine(this.$scope, this.$onRetry, this.$repository, this.$context, this.$onError, this.$onReady, this.$loadingFlag, this.$statusMessage, this.$playerState, this.$loadingState, this.$onPlaying, this.$onEnded, this.$onBuffering, this.$onIdle, this.$retryPolicy, this.$onSeek, this.$onSeeked, this.$progressJob, this.$onTrackChange, this.$onVolume, this.$onSpeed, this.$onQuality, this.$onAspect, this.$onAudio, this.$onVideo, this.$cachedState, this.$onMetadata, this.$onCues, this.$primaryRequest, this.$fallbackRequest, this.$fallbackState, this.$retryCount, this.$allowRetry, this.$retryState, this.$triedUrls, this.$directFailed, this.$subtitleFailed, this.$subtitleRequest, this.$audioRequest, this.$videoRequest, this.$extraRequest, this.$sources, false, 6144);
                        return unit;
                    }
                }
            }
            String subtitleUrl = this.$mediaSource.getSubtitleUrl();
            boolean hasSubtitle = (subtitleUrl == null || StringsKt.isBlank(subtitleUrl)) ? false : true;
            // An unknown failing request, or one for the subtitle itself, points at the subtitle
            boolean subtitleSuspected = (hasSubtitle && (decodedRequest == null || decodedRequest.equals(this.$mediaSource.getSubtitleUrl()))) ? true : false;
            // Rebuilds without the subtitle at most once, guarded by subtitleFailed. This path
            // also leaves the retry counter unchanged and does not relaunch through
            // launchPlaybackCoroutine.
            if (!((Boolean) this.$subtitleFailed.getValue()).booleanValue() && hasSubtitle && subtitleSuspected) {
                this.$subtitleFailed.setValue(Boolean.TRUE);
                this.$statusMessage.setValue("Altyazı yüklenemedi — altyazısız deneniyor…");
                this.$player.release();
                SubtitlePlayer factory3 = SubtitlePlayer.INSTANCE;
                // The replacement player is built from the resolved stream with its subtitle
                // removed. It gets a fresh PlaybackEventHandler over the same captured states and
                // helpers as this recovery.
                ExoPlayer newPlayer = factory3.createPlayer(this.$context, PlayerScreenKt.withoutSubtitle(this.$mediaSource), null);
                newPlayer.addListener(new PlaybackEventHandler(newPlayer, this.$repository, this.$loadingState, this.$options, this.$scope, this.$fallbackState, this.$context, this.$sources, this.$playerState, this.$retryCount, this.$retryState, this.$triedUrls, this.$cachedState, this.$allowRetry, this.$statusMessage, this.$loadingFlag, this.$onRetry, this.$onError, this.$onReady, this.$onPlaying, this.$onEnded, this.$onBuffering, this.$onIdle, this.$retryPolicy, this.$onSeek, this.$onSeeked, this.$progressJob, this.$onTrackChange, this.$onVolume, this.$onSpeed, this.$onQuality, this.$onAspect, this.$onAudio, this.$onVideo, this.$onMetadata, this.$onCues, this.$primaryRequest, this.$fallbackRequest, this.$directFailed, this.$subtitleFailed, this.$subtitleRequest, this.$audioRequest, this.$videoRequest, this.$extraRequest));
                // The new player is prepared and set to play before it is published, so observers
                // of playerState receive one that is already prepared.
                newPlayer.prepare();
                newPlayer.setPlayWhenReady(true);
                this.$playerState.setValue(newPlayer);
            } else {
                // The final fallback mirrors the retryable branch: release the player, clear its
                // state, count the failure, then either give up or retry over unseen links.
                this.$player.release();
                this.$playerState.setValue(null);
                PlayerScreenKt.setIntCounterValue(this.$retryCount, ((MutableIntState) this.$retryCount).getIntValue() + 1);
                // For example, with retries allowed and a prior count of 1, the count becomes 2
                // and another retry starts. At 3, the message instead points the user to the
                // "Kaynaklar" list at the top.
                if (!PlayerScreenKt.isEnabledState(this.$allowRetry) || ((MutableIntState) this.$retryCount).getIntValue() >= 3) {
                    PlayerScreenKt.setBooleanState(this.$loadingFlag, false);
                    this.$statusMessage.setValue("Bu kaynak açılmadı. Üstteki \"Kaynaklar\" listesinden başka bir kaynak seçebilirsin.");
                } else {
                    // Unlike the retryable branch, this branch sets no new status message, so
                    // whatever message was last shown stays during the retry.
                    PlayerScreenKt.setBooleanState(this.$loadingFlag, true);
                    CoroutineScope scope2 = this.$scope;
                    MutableState onRetry2 = this.$onRetry;
                    MovieDetail repository2 = this.$repository;
                    Context context2 = this.$context;
                    MutableState onError2 = this.$onError;
                    MutableState onReady2 = this.$onReady;
                    MutableState loadingFlag2 = this.$loadingFlag;
                    MutableState statusMessage2 = this.$statusMessage;
                    MutableState playerState2 = this.$playerState;
                    MutableState loadingState2 = this.$loadingState;
                    MutableState onPlaying2 = this.$onPlaying;
                    MutableState onEnded2 = this.$onEnded;
                    MutableState onBuffering2 = this.$onBuffering;
                    MutableState onIdle2 = this.$onIdle;
                    MutableIntState retryPolicy2 = this.$retryPolicy;
                    MutableState onSeek2 = this.$onSeek;
                    MutableState onSeeked2 = this.$onSeeked;
                    Object progressJob2 = this.$progressJob;
                    MutableState onTrackChange2 = this.$onTrackChange;
                    MutableState onVolume2 = this.$onVolume;
                    MutableState onSpeed2 = this.$onSpeed;
                    MutableState onQuality2 = this.$onQuality;
                    MutableState onAspect2 = this.$onAspect;
                    MutableState onAudio2 = this.$onAudio;
                    MutableState onVideo2 = this.$onVideo;
                    MutableState cachedState2 = this.$cachedState;
                    MutableState onMetadata2 = this.$onMetadata;
                    MutableState onCues2 = this.$onCues;
                    Object primaryRequest2 = this.$primaryRequest;
                    Object fallbackRequest2 = this.$fallbackRequest;
                    MutableState fallbackState2 = this.$fallbackState;
                    MutableIntState retryCount2 = this.$retryCount;
                    MutableState allowRetry2 = this.$allowRetry;
                    MutableState retryState2 = this.$retryState;
                    Set triedUrls2 = this.$triedUrls;
                    PlayerScreenKt.launchPlaybackCoroutine(scope2, onRetry2, repository2, context2, onError2, onReady2, loadingFlag2, statusMessage2, playerState2, loadingState2, onPlaying2, onEnded2, onBuffering2, onIdle2, retryPolicy2, onSeek2, onSeeked2, progressJob2, onTrackChange2, onVolume2, onSpeed2, onQuality2, onAspect2, onAudio2, onVideo2, cachedState2, onMetadata2, onCues2, primaryRequest2, fallbackRequest2, fallbackState2, retryCount2, allowRetry2, retryState2, triedUrls2, this.$directFailed, this.$subtitleFailed, this.$subtitleRequest, this.$audioRequest, this.$videoRequest, this.$extraRequest, PlayerScreenKt.filterUnseenLinks(this.$loadingState, this.$triedUrls, this.$cachedState, this.$sources), false, 6144);
                }
            }
        }
        // All paths except the direct-host switch end here with Unit; that switch returns Unit
        // early.
        return unit;
    }
}
