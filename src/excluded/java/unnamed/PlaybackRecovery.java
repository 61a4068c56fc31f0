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

/**
 * Coroutine body run after a player error. Recoverable errors go straight to the counted retry
 * with untried sources. Other errors try routing through the server once, then dropping the
 * subtitle once, and only then the counted retry. Retrying stops once the counter reaches 3 or
 * retries are disabled.
 */
public final class PlaybackRecovery extends SuspendLambda implements Function2 {
    public Object L$0;
    public final PlaybackException $error;
    public final ExoPlayer $player;
    public final List $sources;
    public final Resolution $mediaSource;
    public final Context $context;
    public final MovieDetail $repository;
    public final MutableState2 $loadingState;
    public final MutableState2 $playerState;
    public final CompositeCallback $retryCount;
    public final MutableState2 $allowRetry;
    public final MutableState2 $statusMessage;
    public final MutableState2 $loadingFlag;
    public final Set $triedUrls;
    public final MutableState2 $cachedState;
    public final CoroutineScope $scope;
    public final MutableState2 $directFailed;
    public final MutableState2 $subtitleFailed;
    public final EpisodeRef $options;
    public final MutableState2 $fallbackState;
    public final MutableState2 $retryState;
    public final MutableState2 $onRetry;
    public final MutableState2 $onError;
    public final MutableState2 $onReady;
    public final MutableState2 $onPlaying;
    public final MutableState2 $onEnded;
    public final MutableState2 $onBuffering;
    public final MutableState2 $onIdle;
    public final CompositeCallback $retryPolicy;
    public final MutableState2 $onSeek;
    public final MutableState2 $onSeeked;
    public final ActivityTimer $progressJob;
    public final MutableState2 $onTrackChange;
    public final MutableState2 $onVolume;
    public final MutableState2 $onSpeed;
    public final MutableState2 $onQuality;
    public final MutableState2 $onAspect;
    public final MutableState2 $onAudio;
    public final MutableState2 $onVideo;
    public final MutableState2 $onMetadata;
    public final MutableState2 $onCues;
    public final ActivityTimer $primaryRequest;
    public final ActivityTimer $fallbackRequest;
    public final MutableState2 $subtitleRequest;
    public final MutableState2 $audioRequest;
    public final MutableState2 $videoRequest;
    public final MutableState2 $extraRequest;

    public PlaybackRecovery(PlaybackException error, ExoPlayer player, List sources, Resolution mediaSource, Context context, MovieDetail repository, MutableState2 loadingState, MutableState2 playerState, CompositeCallback retryCount, MutableState2 allowRetry, MutableState2 statusMessage, MutableState2 loadingFlag, Set triedUrls, MutableState2 cachedState, CoroutineScope scope, MutableState2 directFailed, MutableState2 subtitleFailed, EpisodeRef options, MutableState2 fallbackState, MutableState2 retryState, MutableState2 onRetry, MutableState2 onError, MutableState2 onReady, MutableState2 onPlaying, MutableState2 onEnded, MutableState2 onBuffering, MutableState2 onIdle, CompositeCallback retryPolicy, MutableState2 onSeek, MutableState2 onSeeked, ActivityTimer progressJob, MutableState2 onTrackChange, MutableState2 onVolume, MutableState2 onSpeed, MutableState2 onQuality, MutableState2 onAspect, MutableState2 onAudio, MutableState2 onVideo, MutableState2 onMetadata, MutableState2 onCues, ActivityTimer primaryRequest, ActivityTimer fallbackRequest, MutableState2 subtitleRequest, MutableState2 audioRequest, MutableState2 videoRequest, MutableState2 extraRequest, Continuation continuation) {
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
        Resolution resolution = this.$mediaSource;
        MutableState2 subtitleRequest = this.$subtitleRequest;
        MutableState2 audioRequest = this.$audioRequest;
        PlaybackRecovery recovery = new PlaybackRecovery(this.$error, this.$player, list, resolution, this.$context, this.$repository, this.$loadingState, this.$playerState, this.$retryCount, this.$allowRetry, this.$statusMessage, this.$loadingFlag, this.$triedUrls, this.$cachedState, this.$scope, this.$directFailed, this.$subtitleFailed, this.$options, this.$fallbackState, this.$retryState, this.$onRetry, this.$onError, this.$onReady, this.$onPlaying, this.$onEnded, this.$onBuffering, this.$onIdle, this.$retryPolicy, this.$onSeek, this.$onSeeked, this.$progressJob, this.$onTrackChange, this.$onVolume, this.$onSpeed, this.$onQuality, this.$onAspect, this.$onAudio, this.$onVideo, this.$onMetadata, this.$onCues, this.$primaryRequest, this.$fallbackRequest, subtitleRequest, audioRequest, this.$videoRequest, this.$extraRequest, continuation);
        // L$0 holds the scope passed to create; invokeSuspend reads it back.
        recovery.L$0 = obj;
        return recovery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it to completion and always returns Unit.
        PlaybackRecovery recovery = (PlaybackRecovery) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recovery.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any state is touched.
        PlayerSettings.throwIfFailure(obj);
        StreamPlayerFactory factory = StreamPlayerFactory.INSTANCE;
        Unit unit = Unit.INSTANCE;
        if (StreamPlayerFactory.isRecoverableError(this.$error)) {
            int ignored = Defaults3.value;
            // The failed player is released and the shared state cleared before anything new is
            // launched, so only one player is held at a time.
            this.$player.release();
            MutableState2 playerStateLocal = this.$playerState;
            List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
            playerStateLocal.setValue(null);
            // The counter is raised before the check. Starting from 0, the counts 1 and 2 launch a
            // retry and 3 stops, so at most two retries come from this path.
            PlayerScreenKt.setIntCounterValue(this.$retryCount, ((IntCounterState) this.$retryCount).getIntValue() + 1);
            if (!PlayerScreenKt.isEnabledState(this.$allowRetry) || ((IntCounterState) this.$retryCount).getIntValue() >= 3) {
                // Giving up clears the loading flag and leaves the message for the user to pick
                // another source.
                PlayerScreenKt.setBooleanState(this.$loadingFlag, false);
                this.$statusMessage.setValue("Bu cihaz bu biçimi açamıyor, listeden başka kaynak dene");
            } else {
                this.$statusMessage.setValue("Bu cihaz bu biçimi açamıyor, listeden başka kaynak dene — başka kaynak deneniyor…");
                PlayerScreenKt.setBooleanState(this.$loadingFlag, true);
                CoroutineScope scope = this.$scope;
                MutableState2 onRetry = this.$onRetry;
                MovieDetail repository = this.$repository;
                Context context = this.$context;
                MutableState2 onError = this.$onError;
                MutableState2 onReady = this.$onReady;
                MutableState2 loadingFlag = this.$loadingFlag;
                MutableState2 statusMessage = this.$statusMessage;
                MutableState2 playerState = this.$playerState;
                MutableState2 loadingState = this.$loadingState;
                MutableState2 onPlaying = this.$onPlaying;
                MutableState2 onEnded = this.$onEnded;
                MutableState2 onBuffering = this.$onBuffering;
                MutableState2 onIdle = this.$onIdle;
                CompositeCallback retryPolicy = this.$retryPolicy;
                MutableState2 onSeek = this.$onSeek;
                MutableState2 onSeeked = this.$onSeeked;
                ActivityTimer progressJob = this.$progressJob;
                MutableState2 onTrackChange = this.$onTrackChange;
                MutableState2 onVolume = this.$onVolume;
                MutableState2 onSpeed = this.$onSpeed;
                MutableState2 onQuality = this.$onQuality;
                MutableState2 onAspect = this.$onAspect;
                MutableState2 onAudio = this.$onAudio;
                MutableState2 onVideo = this.$onVideo;
                MutableState2 cachedState = this.$cachedState;
                MutableState2 onMetadata = this.$onMetadata;
                MutableState2 onCues = this.$onCues;
                ActivityTimer primaryRequest = this.$primaryRequest;
                ActivityTimer fallbackRequest = this.$fallbackRequest;
                MutableState2 fallbackState = this.$fallbackState;
                CompositeCallback retryCount = this.$retryCount;
                MutableState2 allowRetry = this.$allowRetry;
                MutableState2 retryState = this.$retryState;
                Set triedUrls = this.$triedUrls;
                // The retry uses only the list returned by filterUnseenLinks, computed from the
                // tried URLs, the cached state and the full source list.
                PlayerScreenKt.launchPlaybackCoroutine(scope, onRetry, repository, context, onError, onReady, loadingFlag, statusMessage, playerState, loadingState, onPlaying, onEnded, onBuffering, onIdle, retryPolicy, onSeek, onSeeked, progressJob, onTrackChange, onVolume, onSpeed, onQuality, onAspect, onAudio, onVideo, cachedState, onMetadata, onCues, primaryRequest, fallbackRequest, fallbackState, retryCount, allowRetry, retryState, triedUrls, this.$directFailed, this.$subtitleFailed, this.$subtitleRequest, this.$audioRequest, this.$videoRequest, this.$extraRequest, PlayerScreenKt.filterUnseenLinks(this.$loadingState, this.$triedUrls, this.$cachedState, this.$sources), false, 6144);
            }
        } else {
            // The failing request's URL is known only when the cause is an HttpDataSourceException
            // carrying a DataSpec; otherwise decodedRequest stays null.
            String decodedRequest = null;
            Throwable cause = this.$error.getCause();
            HttpDataSource.HttpDataSourceException httpDataSourceException = cause instanceof HttpDataSource.HttpDataSourceException ? (HttpDataSource.HttpDataSourceException) cause : null;
            DataSpec dataSpec;
            Uri uri = (httpDataSourceException == null || (dataSpec = httpDataSourceException.dataSpec) == null) ? null : dataSpec.uri;
            String requestUrl = uri != null ? uri.toString() : null;
            if (requestUrl != null) {
                // The proxied request path carries the original URL as Base64 after "/api/media/"
                Object decoded;
                try {
                    // If the path lacks "/api/media/", the whole URL is decoded. The query string
                    // is cut off before URL-decoding, and flag 2 is Base64.NO_WRAP. Example:
                    // ".../api/media/aGVsbG8%3D?x=1" gives "aGVsbG8%3D", then "aGVsbG8=", then
                    // "hello".
                    byte[] bytes = Base64.decode(URLDecoder.decode(StringExtensions.substringBefore(StringExtensions.substringAfter(requestUrl, "/api/media/", requestUrl), "?"), "UTF-8"), 2);
                    Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
                    decoded = new String(bytes, Charsets.UTF_8);
                } catch (Throwable throwable) {
                    // Any decoding error becomes a Failure value, mapped to null below, so a
                    // malformed path never aborts recovery; it only leaves the failing request
                    // unknown.
                    decoded = PlayerSettings.wrapError(throwable);
                }
                if (decoded instanceof Failure) {
                    decoded = null;
                }
                decodedRequest = (String) decoded;
            }
            // A null URL becomes empty, which the blank check below keeps out of the server route.
            String sourceUrl = this.$mediaSource.url;
            if (sourceUrl == null) {
                sourceUrl = "";
            }
            SortState directFailedState = this.$directFailed;
            List aspectRatioOptions2 = PlayerScreenKt.aspectRatioOptions;
            // The server route is tried at most once, because directFailed latches true. It also
            // needs direct-only mode off, the factory enabled, and a host not already in sessions.
            if (!((Boolean) directFailedState.getValue()).booleanValue() && !SearchRepository.directOnly) {
                StreamPlayerFactory factory2 = StreamPlayerFactory.INSTANCE;
                if (StreamPlayerFactory.enabled) {
                    String host = StreamPlayerFactory.getHost2(sourceUrl);
                    Set hosts = StreamPlayerFactory.sessions;
                    if (!hosts.contains(host) && !StringExtensions.isBlank(sourceUrl)) {
                        // Set before relaunching, so a second failure on this source falls through
                        // to the subtitle and retry branches instead of looping here.
                        this.$directFailed.setValue(Boolean.TRUE);
                        String newHost = StreamPlayerFactory.getHost2(sourceUrl);
                        // An empty host is not recorded in sessions.
                        if (newHost.length() <= 0) {
                            newHost = null;
                        }
                        if (newHost != null) {
                            // Once a host is in sessions, later errors from sources on that host
                            // skip this branch.
                            hosts.add(newHost);
                        }
                        int ignored2 = Defaults3.value;
                        this.$statusMessage.setValue("Doğrudan bağlantı olmadı — sunucu üzerinden deneniyor…");
                        this.$player.release();
                        this.$playerState.setValue(null);
                        PlayerScreenKt.setBooleanState(this.$loadingFlag, true);
                        // Relaunches with the full, unfiltered source list and does not add to
                        // retryCount.
                        PlayerScreenKt.launchPlaybackCoroutine(this.$scope, this.$onRetry, this.$repository, this.$context, this.$onError, this.$onReady, this.$loadingFlag, this.$statusMessage, this.$playerState, this.$loadingState, this.$onPlaying, this.$onEnded, this.$onBuffering, this.$onIdle, this.$retryPolicy, this.$onSeek, this.$onSeeked, this.$progressJob, this.$onTrackChange, this.$onVolume, this.$onSpeed, this.$onQuality, this.$onAspect, this.$onAudio, this.$onVideo, this.$cachedState, this.$onMetadata, this.$onCues, this.$primaryRequest, this.$fallbackRequest, this.$fallbackState, this.$retryCount, this.$allowRetry, this.$retryState, this.$triedUrls, this.$directFailed, this.$subtitleFailed, this.$subtitleRequest, this.$audioRequest, this.$videoRequest, this.$extraRequest, this.$sources, false, 6144);
                        // Returning here keeps the subtitle and retry paths from also running for
                        // the same error.
                        return unit;
                    }
                }
            }
            String subtitleUrl = this.$mediaSource.subtitleUrl;
            // A null or blank subtitle URL means the source has no subtitle, which rules out the
            // subtitle path.
            boolean hasSubtitle = (subtitleUrl == null || StringExtensions.isBlank(subtitleUrl)) ? false : true;
            // An unknown failing request, or one for the subtitle itself, points at the subtitle
            boolean subtitleSuspected = (hasSubtitle && (decodedRequest == null || decodedRequest.equals(this.$mediaSource.subtitleUrl))) ? true : false;
            // Dropping the subtitle happens once, because subtitleFailed latches, and unlike the
            // other paths it does not count toward retryCount.
            if (!((Boolean) this.$subtitleFailed.getValue()).booleanValue() && hasSubtitle && subtitleSuspected) {
                this.$subtitleFailed.setValue(Boolean.TRUE);
                this.$statusMessage.setValue("Altyazı yüklenemedi — altyazısız deneniyor…");
                this.$player.release();
                StreamPlayerFactory factory3 = StreamPlayerFactory.INSTANCE;
                // A new player is built from a copy of the source and gets a fresh
                // PlaybackEventHandler. That handler carries the same shared state, including the
                // latched directFailed and subtitleFailed flags, so later errors on it see what
                // was already tried.
                ExoPlayer newPlayer = StreamPlayerFactory.createPlayer(this.$context, Resolution.copy$default(this.$mediaSource, null, false, null, 2043), null);
                newPlayer.addListener(new PlaybackEventHandler(newPlayer, this.$repository, this.$loadingState, this.$options, this.$scope, this.$fallbackState, this.$context, this.$sources, this.$playerState, this.$retryCount, this.$retryState, this.$triedUrls, this.$cachedState, this.$allowRetry, this.$statusMessage, this.$loadingFlag, this.$onRetry, this.$onError, this.$onReady, this.$onPlaying, this.$onEnded, this.$onBuffering, this.$onIdle, this.$retryPolicy, this.$onSeek, this.$onSeeked, this.$progressJob, this.$onTrackChange, this.$onVolume, this.$onSpeed, this.$onQuality, this.$onAspect, this.$onAudio, this.$onVideo, this.$onMetadata, this.$onCues, this.$primaryRequest, this.$fallbackRequest, this.$directFailed, this.$subtitleFailed, this.$subtitleRequest, this.$audioRequest, this.$videoRequest, this.$extraRequest));
                // The player is prepared and set to play before it is published to playerState.
                newPlayer.prepare();
                newPlayer.setPlayWhenReady(true);
                this.$playerState.setValue(newPlayer);
            } else {
                // Every other case counts as a failed attempt under the same limit of 3 as the
                // recoverable path, but ends with a different message.
                this.$player.release();
                this.$playerState.setValue(null);
                PlayerScreenKt.setIntCounterValue(this.$retryCount, ((IntCounterState) this.$retryCount).getIntValue() + 1);
                if (!PlayerScreenKt.isEnabledState(this.$allowRetry) || ((IntCounterState) this.$retryCount).getIntValue() >= 3) {
                    PlayerScreenKt.setBooleanState(this.$loadingFlag, false);
                    this.$statusMessage.setValue("Bu kaynak açılmadı. Üstteki \"Kaynaklar\" listesinden başka bir kaynak seçebilirsin.");
                } else {
                    PlayerScreenKt.setBooleanState(this.$loadingFlag, true);
                    CoroutineScope scope2 = this.$scope;
                    MutableState2 onRetry2 = this.$onRetry;
                    MovieDetail repository2 = this.$repository;
                    Context context2 = this.$context;
                    MutableState2 onError2 = this.$onError;
                    MutableState2 onReady2 = this.$onReady;
                    MutableState2 loadingFlag2 = this.$loadingFlag;
                    MutableState2 statusMessage2 = this.$statusMessage;
                    MutableState2 playerState2 = this.$playerState;
                    MutableState2 loadingState2 = this.$loadingState;
                    MutableState2 onPlaying2 = this.$onPlaying;
                    MutableState2 onEnded2 = this.$onEnded;
                    MutableState2 onBuffering2 = this.$onBuffering;
                    MutableState2 onIdle2 = this.$onIdle;
                    CompositeCallback retryPolicy2 = this.$retryPolicy;
                    MutableState2 onSeek2 = this.$onSeek;
                    MutableState2 onSeeked2 = this.$onSeeked;
                    ActivityTimer progressJob2 = this.$progressJob;
                    MutableState2 onTrackChange2 = this.$onTrackChange;
                    MutableState2 onVolume2 = this.$onVolume;
                    MutableState2 onSpeed2 = this.$onSpeed;
                    MutableState2 onQuality2 = this.$onQuality;
                    MutableState2 onAspect2 = this.$onAspect;
                    MutableState2 onAudio2 = this.$onAudio;
                    MutableState2 onVideo2 = this.$onVideo;
                    MutableState2 cachedState2 = this.$cachedState;
                    MutableState2 onMetadata2 = this.$onMetadata;
                    MutableState2 onCues2 = this.$onCues;
                    ActivityTimer primaryRequest2 = this.$primaryRequest;
                    ActivityTimer fallbackRequest2 = this.$fallbackRequest;
                    MutableState2 fallbackState2 = this.$fallbackState;
                    CompositeCallback retryCount2 = this.$retryCount;
                    MutableState2 allowRetry2 = this.$allowRetry;
                    MutableState2 retryState2 = this.$retryState;
                    Set triedUrls2 = this.$triedUrls;
                    PlayerScreenKt.launchPlaybackCoroutine(scope2, onRetry2, repository2, context2, onError2, onReady2, loadingFlag2, statusMessage2, playerState2, loadingState2, onPlaying2, onEnded2, onBuffering2, onIdle2, retryPolicy2, onSeek2, onSeeked2, progressJob2, onTrackChange2, onVolume2, onSpeed2, onQuality2, onAspect2, onAudio2, onVideo2, cachedState2, onMetadata2, onCues2, primaryRequest2, fallbackRequest2, fallbackState2, retryCount2, allowRetry2, retryState2, triedUrls2, this.$directFailed, this.$subtitleFailed, this.$subtitleRequest, this.$audioRequest, this.$videoRequest, this.$extraRequest, PlayerScreenKt.filterUnseenLinks(this.$loadingState, this.$triedUrls, this.$cachedState, this.$sources), false, 6144);
                }
            }
        }
        return unit;
    }
}
