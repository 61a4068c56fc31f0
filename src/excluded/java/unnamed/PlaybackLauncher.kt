/*
 * Resolves a stream for a title or episode from a list of candidate sources and starts it in a new
 * ExoPlayer, writing progress, labels and failure text into Compose state holders that the screen
 * passes in. The class is itself a suspend function of a CoroutineScope. First, invoke may give a
 * preferred first source its own timeout. It then resolves the other sources through
 * SourceResolver, grouped by dubbed or subtitled audio type, and may switch to a source that
 * carries subtitles. A request token in requestToken lets a newer invocation stop older ones from
 * changing screen state. On success the stream goes to PlayerFactory, gets a
 * PlaybackEventListener, is seeked to a pending or saved position and, while casting, is moved to
 * the cast player.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Resolves a playable stream from [sources] and starts it in a new ExoPlayer,
 * reporting progress and failures through the screen's state holders.
 */
class PlaybackLauncher(
    private val sources: List<VideoSource>,
    private val episode: Episode?,
    private val firstIsPreferred: Boolean,
    private val title: MediaTitle,
    private val context: Context,
    private val requestToken: MutableState<Int>,
    private val isResolving: MutableState<Boolean>,
    private val excludedSourceUrl: MutableState<String?>,
    private val excludedSourceName: MutableState<String?>,
    private val loadingVisible: MutableState<Boolean>,
    private val statusMessage: MutableState<String>,
    private val player: MutableState<ExoPlayer?>,
    private val currentSource: MutableState<VideoSource?>,
    private val youtubeTarget: MutableState<String?>,
    private val triedSources: MutableState<List<String>>,
    private val tryingPreferred: MutableState<Boolean>,
    private val skipPreferred: MutableState<Boolean>,
    private val timeoutCount: MutableIntState,
    private val progressVisible: MutableState<Boolean>,
    private val lastFailureMessage: MutableState<String?>,
    private val failedSourceKeys: MutableState<Set<String>>,
    private val resolveDurationMs: MutableLongState,
    private val searchingMore: MutableState<Boolean>,
    private val pendingFallback: MutableState<Boolean>,
    private val allSourcesLoaded: MutableState<Boolean>,
    private val userSelectedSourceKey: MutableState<String?>,
    private val userSelectedSourceName: MutableState<String?>,
    private val playingMessage: MutableState<String?>,
    private val resolvedStream: MutableState<ResolvedStream?>,
    private val audioTrackLabel: MutableState<String?>,
    private val subtitleTrackLabel: MutableState<String?>,
    private val videoQualityLabel: MutableState<String?>,
    private val bufferingCount: MutableIntState,
    private val screenScope: CoroutineScope,
    private val controlsVisible: MutableState<Boolean>,
    private val sourceHistory: MutableState<List<VideoSource>>,
    private val subtitlesEnabled: MutableState<Boolean>,
    private val isFullscreen: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val playerView: MutableState<PlayerView?>,
    private val stallTimeoutMs: Long,
    private val positionMs: MutableLongState,
    private val durationMs: MutableLongState,
    private val stallCount: MutableIntState,
    private val isStalled: MutableState<Boolean>,
    private val nextEpisodePrompt: MutableState<Boolean>,
    private val isEnded: MutableState<Boolean>,
    private val showRetry: MutableState<Boolean>,
    private val retryCount: MutableIntState,
    private val autoRetryEnabled: MutableState<Boolean>,
    private val autoNextEnabled: MutableState<Boolean>,
    private val blockedSourceKeys: Set<String>,
    private val castDeviceName: MutableState<String?>,
    private val castAvailable: MutableState<Boolean>,
    private val pendingSeekPosition: MutableState<Long>,
    private val isCasting: MutableState<Boolean>,
    private val castPlayer: MutableState<ForwardingPlayer?>,
    private val subtitleLanguage: MutableState<String?>,
    private val externalSubtitles: MutableState<List<String>>,
) : suspend (CoroutineScope) -> Unit {

    // Runs one resolve-and-play attempt; every exit, including the early returns and cancellation,
    // passes through the finally block that clears isResolving.
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call takes a fresh token; later checks compare it with requestToken so that a call
        // overtaken by a newer one returns without overwriting the newer call's status or player.
        requestToken.value = requestToken.value + 1
        val token = requestToken.value
        isResolving.value = true
        try {
            // Works on its own list, so filtering never touches the sources property that is later
            // handed to restartPlayback and the listener.
            var candidates = sources.drop(0)
            // Example: with sources A, B and C, A preferred, and A's URL excluded, A still stays
            // because index 0 is kept whenever firstIsPreferred is set, and only a matching B or C
            // is removed.
            if (excludedSourceUrl.value != null) {
                // Drop the source that just failed, but keep a preferred first entry.
                candidates = candidates.filterIndexed { index, source ->
                    index == 0 && firstIsPreferred ||
                        !isSameSource(source.url, excludedSourceUrl.value, source.name, excludedSourceName.value)
                }
            }

            // loadingVisible is cleared even for a stale request, but the final status text is
            // only written when this call is still the current one.
            if (candidates.isEmpty()) {
                loadingVisible.value = false
                if (isCurrentRequest(token, requestToken)) {
                    statusMessage.value = "Kaynaklar\u0131n hepsi denendi \u2014 bu " +
                        (if (episode != null) "b\u00f6l\u00fcm" else "film") +
                        " \u015fu an a\u00e7\u0131lm\u0131yor."
                }
                return
            }

            // A preferred YouTube source skips resolving entirely and is handed to playYoutube;
            // the method returns here even when the token is stale.
            if (firstIsPreferred && candidates.first().provider == "youtube") {
                if (isCurrentRequest(token, requestToken)) {
                    playYoutube(
                        player, loadingVisible, statusMessage, currentSource, youtubeTarget,
                        candidates.first(), episode,
                    )
                }
                return
            }

            statusMessage.value = "Kaynaklar deneniyor\u2026"
            // Clears the list of tried sources so the progress callbacks of this attempt start
            // from empty.
            clearTriedSources(triedSources)
            // Start time for resolveDurationMs, which is measured on both success and failure.
            val startedAt = System.currentTimeMillis()

            var resolved: ResolvedSource? = null
            if (firstIsPreferred) {
                // Give the preferred source its own time budget before falling back.
                val preferred = candidates.first()
                // tryingPreferred is true only while the preferred source is being resolved;
                // skipPreferred is cleared first so that only a skip set during this wait counts.
                tryingPreferred.value = true
                clearSkipPreferred(skipPreferred)
                // The timeout depends on timeoutCount and the preferred URL; the same value bounds
                // both the ticker and the resolve.
                val timeout = SourceResolver.timeoutFor(timeoutCount.intValue, preferred.url)
                // The ticker runs in the given scope alongside the resolve and is cancelled as
                // soon as the resolve returns or times out.
                val progressJob = scope.launch(
                    block = PreferredSourceTicker(timeout, preferred, progressVisible, statusMessage),
                )
                val stream = withTimeoutOrNull(timeout, PreferredSourceResolve(preferred, title, episode))
                progressJob.cancel()
                tryingPreferred.value = false
                // A result counts only if the user did not skip meanwhile, it arrived before the
                // timeout, and it is a playable URL or has hls or mp4 format.
                val playable = !skipPreferred.value && stream != null &&
                    (SourceResolver.isPlayableUrl(stream.url) || stream.format == "hls" || stream.format == "mp4")
                if (playable) {
                    resolved = ResolvedSource(preferred, stream!!)
                } else {
                    // The failure text depends on two facts: whether the failed preferred source
                    // was dubbed, and, if so, whether any later candidate is dubbed too.
                    val wasDubbed = audioTypeOf(preferred) == AudioType.DUBLAJ
                    val otherDubbed = candidates.drop(1).any { audioTypeOf(it) == AudioType.DUBLAJ }
                    statusMessage.value = if (wasDubbed) {
                        if (otherDubbed) {
                            "T\u00fcrk\u00e7e dublaj a\u00e7\u0131lmad\u0131, ba\u015fka bir T\u00fcrk\u00e7e dublaj kayna\u011f\u0131 deneniyor"
                        } else {
                            "T\u00fcrk\u00e7e dublaj bulunamad\u0131 \u2014 orijinal ses + T\u00fcrk\u00e7e altyaz\u0131 ile a\u00e7\u0131l\u0131yor"
                        }
                    } else {
                        "\"" + preferred.name + "\" a\u00e7\u0131lmad\u0131 \u2014 ba\u015fka kayna\u011fa ge\u00e7iliyor"
                    }
                    // The failure text is kept in lastFailureMessage, and the preferred source's
                    // key is added to failedSourceKeys so it is marked as failed.
                    lastFailureMessage.value = statusMessage.value
                    failedSourceKeys.value = failedSourceKeys.value + sourceKey(preferred)
                }
            }

            // Turkish titles need no dub/subtitle choice; otherwise follow the user's preference.
            var audioType = if (title.originalLanguage?.lowercase() in listOf("tr", "tur")) {
                null
            } else if (PlaybackPreferences.prefersDubbing(context)) {
                AudioType.DUBLAJ
            } else {
                AudioType.ALTYAZI
            }
            // With a preferred source, its own audio type replaces the language and preference
            // choice above, so the fallback keeps to the same kind of audio.
            if (firstIsPreferred) {
                audioType = candidates.firstOrNull()?.let { audioTypeOf(it) }
            }
            // The preferred entry has already been tried, so only the rest is searched.
            val remaining = if (firstIsPreferred) candidates.drop(1) else candidates
            val matching = if (audioType != null) {
                remaining.filter { audioTypeOf(it) == audioType }
            } else {
                emptyList()
            }
            // Narrowing applies only when some but not all remaining sources match. Example: 5
            // remaining and 2 matching gives true. With 0 or 5 matching it is false, and the whole
            // list is searched once.
            val narrowed = !matching.isEmpty() && matching.size < remaining.size
            // This runs even when the preferred source already resolved; its result is then unused
            // because resolved is not null.
            val matchingResult = if (narrowed) {
                resolveFirstAvailable(
                    title, episode, context, loadingVisible, token, requestToken, statusMessage,
                    triedSources, matching,
                )
            } else {
                null
            }

            if (resolved == null) {
                // Without a match, the non-matching sources are tried next; if nothing was
                // narrowed, the whole remaining list is tried in one pass.
                var found = matchingResult ?: resolveFirstAvailable(
                    title, episode, context, loadingVisible, token, requestToken, statusMessage, triedSources,
                    if (narrowed) remaining - matching.toSet() else remaining,
                )
                // others is non-empty only when the stream came from the matching group; a
                // subtitle search is then limited to the sources of the other audio type.
                val others = if (matchingResult != null) remaining - matching.toSet() else emptyList()
                if (found != null) {
                    val stream = found.stream
                    // The extra subtitle search only happens when the stream needs Turkish
                    // subtitles, other sources exist, and this request is still current.
                    if (stream.needsTurkishSubtitles && !others.isEmpty() && isCurrentRequest(token, requestToken)) {
                        val shouldCheck = SubtitlePolicy.evaluate(
                            title.policyKey,
                            title.originalLanguage?.lowercase() in listOf("tr", "tur"),
                            stream.audioLabel == "tr-dublaj",
                        ).checkFirst()
                        // The availability check runs only when the policy asks for it first, and
                        // is capped at 5000 ms; a timeout gives null.
                        val lookup = if (shouldCheck) {
                            withTimeoutOrNull(5000L, SubtitleAvailabilityCheck(title, episode))
                        } else {
                            null
                        }
                        lookup?.consume()
                        // A null lookup (not checked, or timed out) leads to a search among the
                        // other sources. A result from that search is accepted only if it has a
                        // non-blank subtitle URL; otherwise the first stream is kept.
                        if (lookup == null) {
                            statusMessage.value = "T\u00fcrk\u00e7e altyaz\u0131l\u0131 kaynak aran\u0131yor\u2026"
                            val subtitled = resolveFirstAvailable(
                                title, episode, context, loadingVisible, token, requestToken, statusMessage,
                                triedSources, others,
                            )?.takeIf { !it.stream.subtitleUrl.isNullOrBlank() }
                            if (subtitled != null) {
                                found = subtitled
                            }
                        }
                    }
                }
                resolved = found
            }

            resolveDurationMs.longValue = System.currentTimeMillis() - startedAt
            // The progress and searching indicators are switched off before either the failure
            // path or the play path.
            progressVisible.value = false
            searchingMore.value = false

            if (resolved == null) {
                if (!isCurrentRequest(token, requestToken)) return
                val current = player.value
                // YouTube is used only if nothing is currently playing or ready, so a working
                // stream is not replaced by a fallback.
                if (current == null || !current.isPlaying && current.playbackState != Player.STATE_READY) {
                    val youtube = candidates.firstOrNull { it.provider == "youtube" }
                    if (youtube != null) {
                        playYoutube(
                            player, loadingVisible, statusMessage, currentSource, youtubeTarget, youtube, episode,
                        )
                        return
                    }
                }
                // While a fallback is pending, the method leaves status and loading state as they
                // are.
                if (pendingFallback.value) return
                // Only once every source has loaded does the method give up with the final
                // message, which includes candidates.size; otherwise it reports that more sources
                // are being searched.
                if (allSourcesLoaded.value) {
                    loadingVisible.value = false
                    statusMessage.value = "Bu " + (if (title.mediaType == "tv") "b\u00f6l\u00fcm" else "film") +
                        " i\u00e7in " + candidates.size +
                        " kayna\u011f\u0131n hi\u00e7biri a\u00e7\u0131lmad\u0131. \u00dcstteki \"Kaynaklar\" listesinden elle deneyebilirsin."
                    try {
                        // Exceptions from the failure report are swallowed so that they cannot
                        // escape into the finally block.
                        reportResolveFailure(resolveDurationMs)
                    } catch (e: Exception) {
                    }
                    return
                }
                statusMessage.value = "Di\u011fer kaynaklar aran\u0131yor\u2026"
                return
            }

            if (!isCurrentRequest(token, requestToken)) return
            // From here on this request owns the playback state, so the pending fallback is
            // cleared.
            clearPendingFallback(pendingFallback)
            val source = resolved.source
            // A source without a URL is recorded as "-" in the crash key.
            val sourceUrl = source.url ?: "-"
            runCatching { FirebaseCrashlytics.getInstance().setCustomKey("kaynak", sourceUrl) }
            currentSource.value = source
            // The chosen source URL is stored per title, season and episode.
            WatchProgressStore.saveSource(title.id, episode?.season, episode?.number, source.url)

            val stream = resolved.stream
            if (!PlayerFactory.isSupported(stream.url, stream.format)) {
                // Example: with retryCount starting at 0, the first two unsupported streams
                // trigger restartPlayback over the remaining sources; the third, at count 3, shows
                // the final message instead.
                retryCount.intValue = retryCount.intValue + 1
                if (autoRetryEnabled.value && retryCount.intValue < 3) {
                    restartPlayback(
                        screenScope, externalSubtitles, title, context, requestToken, isResolving,
                        excludedSourceUrl, excludedSourceName, loadingVisible, statusMessage, player,
                        currentSource, youtubeTarget, triedSources, tryingPreferred, skipPreferred,
                        timeoutCount, progressVisible, lastFailureMessage, failedSourceKeys,
                        resolveDurationMs, searchingMore, pendingFallback, allSourcesLoaded,
                        userSelectedSourceKey, userSelectedSourceName, playingMessage, resolvedStream,
                        audioTrackLabel, subtitleTrackLabel, videoQualityLabel, bufferingCount,
                        controlsVisible, sourceHistory, subtitlesEnabled, isFullscreen, errorMessage,
                        playerView, stallTimeoutMs, positionMs, durationMs, stallCount, isStalled,
                        nextEpisodePrompt, isEnded, showRetry, retryCount, autoRetryEnabled,
                        autoNextEnabled, blockedSourceKeys, castDeviceName, castAvailable,
                        pendingSeekPosition, isCasting, castPlayer, subtitleLanguage,
                        remainingSources(currentSource, blockedSourceKeys, sourceHistory, sources),
                        false,
                    )
                    return
                }
                loadingVisible.value = false
                statusMessage.value =
                    "Hi\u00e7bir kaynak a\u00e7\u0131lamad\u0131 \u2014 b\u00f6l\u00fcm yeni \u00e7\u0131km\u0131\u015f olabilir, sonra dene."
                return
            }

            loadingVisible.value = false
            val isTurkishTitle = title.originalLanguage?.lowercase() in listOf("tr", "tur")
            val subtitleMissing = Ref.BooleanRef()
            val listenerFlag = Ref.BooleanRef()
            val audioLabel = stream.audioLabel
            // The subtitle note is a warning for forced-only subtitles, empty when there is no
            // subtitle URL, or a check mark otherwise. subtitleMissing is set only when the stream
            // is neither dubbed nor a Turkish title.
            val subtitleNote = if (stream.forcedSubtitlesOnly) {
                " \u00b7 \u26a0 yaln\u0131z zorunlu altyaz\u0131"
            } else if (stream.subtitleUrl.isNullOrBlank()) {
                if (audioLabel != "tr-dublaj" && !isTurkishTitle) {
                    subtitleMissing.element = true
                }
                ""
            } else {
                " \u00b7 altyaz\u0131 \u2713"
            }
            // audioNote joins the audio wording with the subtitle note; it is appended to the
            // status texts below.
            val audioNote = (if (audioLabel == "tr-dublaj") " (\u26a0 Dublaj)" else " (orijinal ses)") + subtitleNote
            val key = sourceKey(source)
            // A dub counts as wanted only for non-Turkish titles whose chosen audio type is
            // dubbed. Either the stream's audio label or the source's own type can make the result
            // count as dubbed.
            val dubWanted = !isTurkishTitle && audioType == AudioType.DUBLAJ
            val isDubbed = audioLabel == "tr-dublaj" || audioTypeOf(source) == AudioType.DUBLAJ
            // The user picked a different source that could not be opened.
            val switchedFromChoice = userSelectedSourceKey.value != null &&
                userSelectedSourceKey.value != key &&
                userSelectedSourceName.value != source.name

            // The missing-dub case wins over the switched-choice case, and the plain playing text
            // is used only when neither applies.
            var notice = if (dubWanted && !isDubbed) {
                "T\u00fcrk\u00e7e dublaj bulunamad\u0131 \u2014 orijinal ses + T\u00fcrk\u00e7e altyaz\u0131 ile a\u00e7\u0131l\u0131yor \u00b7 " +
                    source.name + subtitleNote
            } else if (dubWanted && switchedFromChoice) {
                "Se\u00e7ti\u011finiz kaynak a\u00e7\u0131lmad\u0131 \u2014 " + source.name +
                    " ile T\u00fcrk\u00e7e dublaj a\u00e7\u0131l\u0131yor"
            } else {
                null
            }
            statusMessage.value = notice ?: if (!switchedFromChoice) {
                "Oynat\u0131l\u0131yor \u2014 " + source.name + audioNote
            } else {
                "\"" + userSelectedSourceName.value + "\" a\u00e7\u0131lmad\u0131 \u2014 " + source.name +
                    " ile devam ediliyor" + audioNote
            }
            // The final text is kept in playingMessage so the listener can restore it later.
            playingMessage.value = statusMessage.value
            // A subtitled, non-dubbed source is tagged as subtitled for later listings.
            if (!stream.subtitleUrl.isNullOrBlank() && audioLabel != "tr-dublaj") {
                SourceTags.mark(source, SourceTag.ALTYAZILI)
            }
            // When the stream is not the user's choice, lastFailureMessage always gets a text,
            // built here if no notice was set above.
            if (switchedFromChoice) {
                if (notice == null) {
                    notice = "\"" + userSelectedSourceName.value + "\" a\u00e7\u0131lmad\u0131 \u2014 " +
                        source.name + " ile devam ediliyor"
                }
                lastFailureMessage.value = notice
            }
            // The old player is released before the new one is built; resolvedStream is set first
            // so it already describes the new stream.
            player.value?.release()
            resolvedStream.value = stream

            val exoPlayer = PlayerFactory.create(context, stream)
            // PlayerFactory reports a subtitle failure by URL; a match gives a copy of the stream
            // without subtitles and changes the status fragment from the check mark to the
            // warning.
            if (PlayerFactory.failedSubtitleUrl() == stream.url) {
                // The subtitle track could not be attached; continue without it.
                PlayerFactory.clearFailedSubtitle()
                resolvedStream.value = stream.copy(subtitleUrl = null, subtitleFailed = true)
                statusMessage.value = statusMessage.value.replace(
                    " \u00b7 altyaz\u0131 \u2713",
                    " \u00b7 \u26a0 altyaz\u0131 yok",
                )
                playingMessage.value = statusMessage.value
            }
            // subtitleMissing and listenerFlag are passed as mutable boxes, so this method and the
            // listener share their values. The listener gets most of the same state holders, so it
            // can restart playback on its own.
            exoPlayer.addListener(
                PlaybackEventListener(
                    exoPlayer, title, episode, subtitleMissing, player, currentSource, resolvedStream,
                    audioTrackLabel, subtitleTrackLabel, videoQualityLabel, bufferingCount, statusMessage,
                    progressVisible, playingMessage, screenScope, listenerFlag, context, controlsVisible,
                    sourceHistory, subtitlesEnabled, isFullscreen, userSelectedSourceKey, errorMessage,
                    playerView, stallTimeoutMs, positionMs, durationMs, resolveDurationMs, stallCount,
                    isStalled, nextEpisodePrompt, isEnded, searchingMore, showRetry, retryCount,
                    autoRetryEnabled, autoNextEnabled, loadingVisible, sources, stream, blockedSourceKeys,
                    castDeviceName, castAvailable, externalSubtitles, requestToken, isResolving,
                    excludedSourceUrl, excludedSourceName, youtubeTarget, triedSources, tryingPreferred,
                    skipPreferred, timeoutCount, lastFailureMessage, failedSourceKeys, pendingFallback,
                    allSourcesLoaded, userSelectedSourceName, pendingSeekPosition, isCasting, castPlayer,
                    subtitleLanguage,
                ),
            )
            // The player is prepared before seeking, so any seek below applies to this prepared
            // media.
            exoPlayer.prepare()

            val savedPosition = WatchProgressStore.loadPosition(context, title.id, episode?.season, episode?.number)
            val resume = ResumePolicy.evaluate(savedPosition)
            // A pending seek position above 0 wins over the saved resume point and is cleared once
            // used. Without one, the player seeks only when the resume policy allows it.
            if (pendingSeekPosition.value <= 0L) {
                if (resume.canResume()) {
                    exoPlayer.seekTo(resume.positionMs)
                    statusMessage.value = "Kald\u0131\u011f\u0131n yerden devam ediliyor"
                }
            } else {
                exoPlayer.seekTo(pendingSeekPosition.value)
                clearPendingSeek(pendingSeekPosition)
            }
            // Any earlier player is released before the new one is published in player.value, so
            // the screen only sees the new instance.
            exoPlayer.playWhenReady = true
            val previous = player.value
            if (previous != null && previous !== exoPlayer) {
                runCatching { previous.release() }
            }
            player.value = exoPlayer

            // The local player is paused and the cast device starts from the saved resume
            // position. If the cast player fails, the local player plays on and no casting status
            // is shown.
            if (isCasting.value) {
                // Hand playback over to the cast device instead of the local player.
                exoPlayer.playWhenReady = false
                // When no cast player exists, the local player stays paused and only the casting
                // status is set.
                val cast = castPlayer.value
                if (cast != null) {
                    runCatching {
                        cast.setMediaItem(
                            buildCastMediaItem(
                                title, externalSubtitles, stream, subtitlesEnabled.value, subtitleLanguage.value,
                            ),
                            resume.positionMs,
                        )
                        cast.playWhenReady = true
                        cast.prepare()
                        // The player view is switched to the cast player so its controls drive the
                        // remote session.
                        playerView.value?.player = cast
                    }.onFailure {
                        exoPlayer.playWhenReady = true
                        return
                    }
                }
                statusMessage.value = "TV'ye yay\u0131nlan\u0131yor \u2014 " + source.name
            }
        } finally {
            // Clearing isResolving here covers early returns and exceptions alike.
            isResolving.value = false
        }
    }

    private companion object {

        /**
         * A request is current only while no later call has incremented requestToken.
         */
        fun isCurrentRequest(token: Int, requestToken: MutableState<Int>): Boolean =
            token == requestToken.value

        /** Resolves the first working source among [candidates]. */
        suspend fun resolveFirstAvailable(
            title: MediaTitle,
            episode: Episode?,
            context: Context,
            loadingVisible: MutableState<Boolean>,
            token: Int,
            requestToken: MutableState<Int>,
            statusMessage: MutableState<String>,
            triedSources: MutableState<List<String>>,
            candidates: List<VideoSource>,
        ): ResolvedSource? {
            // Subtitles are wanted only for non-Turkish titles when the user does not prefer
            // dubbing. The progress listener gets the token so that it can be tied to this
            // request.
            val subtitlesWanted = if (title.originalLanguage?.lowercase() in listOf("tr", "tur")) {
                false
            } else {
                !PlaybackPreferences.prefersDubbing(context)
            }
            return SourceResolver.resolveFirst(
                candidates,
                title,
                episode,
                4,
                subtitlesWanted = subtitlesWanted,
                onProgress = ResolveProgressListener(token, loadingVisible, requestToken, statusMessage, triedSources),
            )
        }
    }
}
