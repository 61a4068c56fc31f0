/*
 * Listens to one ExoPlayer and turns what it reports into updates of shared Compose state and
 * launched coroutine tasks. Track changes drive audio-language choice, subtitle enabling, stream
 * relabelling and the status and overlay text. The first READY state checks duration against the
 * expected runtime, and the first rendered frame records resolution and may confirm the stream.
 * Errors and detected problems are passed to tasks on `scope` that receive the same state holders.
 * Most checks run once, guarded by instance flags or shared holders, so the order in which Media3
 * fires callbacks decides which branch runs.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.annotation.OptIn
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.net.URI
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The listener stores the caller's state holders and refs by reference, so every write here is
 * seen by the UI and by each task handed the same holders.
 */
@OptIn(UnstableApi::class)
class PlaybackMonitor(
    private val player: ExoPlayer,
    private val config: PlayerLaunchConfig,
    private val item: PlayableItem?,
    private val subtitlePending: Ref.BooleanRef,
    private val activePlayer: MutableState<ExoPlayer?>,
    private val currentStream: MutableState<ResolvedStream?>,
    private val subtitleSource: MutableState<SubtitleSource?>,
    private val fallbackSubtitleText: MutableState<String?>,
    private val subtitleText: MutableState<String?>,
    private val subtitleError: MutableState<String?>,
    private val subtitleSize: MutableIntState,
    private val statusText: MutableState<String>,
    private val firstFrameShown: MutableState<Boolean>,
    private val overlayText: MutableState<String?>,
    private val scope: CoroutineScope,
    private val subtitleSearchStarted: Ref.BooleanRef,
    private val context: Context,
    private val audioTrackOptions: MutableState<List<AudioTrackInfo>>,
    private val streams: MutableState<List<ResolvedStream>>,
    private val selectedAudioLanguage: MutableState<String?>,
    private val preferTurkishAudio: MutableState<Boolean>,
    private val userAudioChoice: MutableState<String?>,
    private val overlayKept: MutableState<Boolean>,
    private val playerView: MutableState<PlayerView?>,
    private val controllerTimeoutMs: Long,
    private val playbackStartedAt: MutableLongState,
    private val resolveStartedAt: MutableLongState,
    private val sourceStartedAt: MutableLongState,
    private val nextEpisodeIndex: MutableIntState,
    private val nextEpisodeVisible: MutableState<Boolean>,
    private val nextEpisode: MutableState<PlayableItem?>,
    private val nextEpisodeCountdown: MutableState<Int>,
    private val durationChecked: MutableState<Boolean>,
    private val savedDurationMs: MutableState<Long>,
    private val retryCount: MutableIntState,
    private val failedStreams: MutableState<List<ResolvedStream>>,
    private val resolving: MutableState<Boolean>,
    private val previousStream: MutableState<ResolvedStream?>,
    private val initialStreams: List<ResolvedStream>,
    private val initialSubtitle: SubtitleSource,
    private val failedProviders: Set<String>,
    private val triedProviders: MutableState<Set<String>>,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val loadingMessage: MutableState<String>,
    private val alternativeStreams: MutableState<List<ResolvedStream>>,
    private val alternativesVisible: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val searchResults: MutableState<List<ResolvedStream>>,
    private val searching: MutableState<Boolean>,
    private val searchError: MutableState<String?>,
    private val manualStream: MutableState<ResolvedStream?>,
    private val switchCount: MutableIntState,
    private val bufferingSince: MutableState<Long>,
    private val bufferingVisible: MutableState<Boolean>,
    private val qualityLabel: MutableState<String?>,
    private val qualityOptions: MutableState<List<String>>,
    private val selectedQuality: MutableState<String?>,
    private val errorVisible: MutableState<Boolean>,
    private val cachedStreams: MutableState<List<ResolvedStream>>,
    private val cacheKey: MutableState<String?>,
    private val lastError: MutableState<String?>,
) : Player.Listener {
    // Set on the first onTracksChanged call that finds audio tracks; later calls still refresh
    // options, registries and status but skip the preference, selection and dub-only logic at the
    // end.
    var audioHandled = false
    // True once text handling is settled, either because an all-Turkish original disabled text
    // tracks or because an external subtitle URL was acted on; reset to false when no text groups
    // exist yet, so the next track change tries again.
    var subtitleConfigured = false
    // Guards the one-time check made when audio groups first appear.
    var audioChecked = false
    // True only when a "tr-dublaj" stream is selected and a Turkish audio track exists;
    // loadFallbackSubtitles then counts the audio as Turkish, and onTracksChanged skips the
    // external subtitle step for dubbed streams.
    var hasTurkishAudio = false
    // Makes sure VideoTrackTask is launched only once, on the first tracks that include a video
    // group.
    var videoSeen = false
    // Once set, embedded text tracks that appear later no longer cause AudioKindCache to record
    // the stream as ALTYAZILI.
    var fallbackSubtitleLoaded = false
    // Set when onTracksChanged reports a language mismatch; onRenderedFirstFrame then skips stream
    // confirmation, so a mismatch found before the first frame wins.
    var languageMismatchReported = false
    // Makes reportIssue act at most once for this listener.
    var issueReported = false
    // Monotonic start time for the 10-second window in logPlaybackState; elapsedRealtime ignores
    // wall-clock changes.
    private val createdAtMs = SystemClock.elapsedRealtime()

    // Gomulu Turkce altyazi yoksa yedek altyaziyi indirip oynaticiya ekler
    suspend fun loadFallbackSubtitles() {
        // Waits 2.5 s before reading tracks, giving the player time to expose them.
        delay(2500L)
        // If another player became active during the delay, nothing is loaded, because the
        // subtitle would attach to a player no longer shown.
        if (activePlayer.value != player) return
        // Looks at every track of every text group, not only selected ones, and matches Turkish by
        // language code or label.
        val hasTurkishSubtitleTrack = player.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_TEXT }
            .any { group ->
                (0 until group.length).any { index ->
                    val format = group.mediaTrackGroup.getFormat(index)
                    LanguageDetector.isTurkish(format.language, format.label)
                }
            }
        // Format of the first selected track in the first audio group that has one; null when no
        // audio track is selected.
        val selectedAudio = player.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_AUDIO }
            .firstNotNullOfOrNull { group ->
                (0 until group.length).firstOrNull { group.isTrackSelected(it) }
                    ?.let { group.mediaTrackGroup.getFormat(it) }
            }
        val audioLanguage = (selectedAudio?.language ?: "").lowercase(Locale.ROOT)
        // "und", "mis" and "zxx" are the ISO 639-2 special codes for undetermined, uncoded and no
        // linguistic content, so they count as unknown like a blank code.
        val undetermined = audioLanguage.isBlank() || audioLanguage == "und" || audioLanguage == "mis" ||
            audioLanguage == "zxx"
        // Audio counts as Turkish when the selected track is Turkish or hasTurkishAudio is set;
        // otherwise only when the language is unknown and the stream is tagged "tr-dublaj".
        // Example: selected code "und", audioType "tr-dublaj", flag false gives true.
        val turkishAudio =
            if ((selectedAudio == null || !LanguageDetector.isTurkish(selectedAudio.language, selectedAudio.label)) &&
                !hasTurkishAudio
            ) {
                undetermined && currentStream.value?.audioType == "tr-dublaj"
            } else {
                true
            }
        val subtitleUrl = subtitleSource.value?.url
        // A source whose id equals PlayerTracks.fallbackSubtitleId does not count as external, so
        // an already loaded fallback does not block the policy.
        val hasExternalSubtitle = if (subtitleUrl != null && subtitleUrl.isNotBlank()) {
            PlayerTracks.fallbackSubtitleId != subtitleSource.value?.id
        } else {
            false
        }
        // A null originalLanguage gives null, which is not in the list, so the original is treated
        // as non-Turkish.
        val decision = FallbackSubtitlePolicy.decide(
            config.contentId,
            config.originalLanguage?.lowercase(Locale.ROOT) in listOf("tr", "tur"),
            turkishAudio,
            hasTurkishSubtitleTrack,
            hasExternalSubtitle,
            currentStream.value?.provider in FallbackSubtitlePolicy.providers,
        )
        currentStream.value
        decision.toString()
        if (!decision.shouldLoad) return
        // Duration in whole seconds, e.g. 5,423,900 ms gives 5423; an unknown duration is negative
        // (C.TIME_UNSET), so runtimeMinutes × 60 is used, or 0 when no runtime is set.
        val durationSec = if (player.duration > 0L) {
            (player.duration / 1000).toInt()
        } else {
            (config.runtimeMinutes ?: 0) * 60
        }
        SystemClock.elapsedRealtime()
        // Season and episode stay null for a movie, where item is null.
        val payload = RemoteService.fetchSubtitle(config.contentId, item?.season, item?.episode, durationSec)
        SystemClock.elapsedRealtime()
        // Checked again after the suspending fetch, since the player may have been replaced
        // meanwhile; a null payload leaves all state unchanged.
        if (activePlayer.value == player && payload != null) {
            player.currentPosition
            SystemClock.elapsedRealtime()
            // The payload bytes are decoded as UTF-8, mirrored to subtitleText, and any earlier
            // subtitle error is cleared.
            fallbackSubtitleText.value = String(payload.bytes, Charsets.UTF_8)
            subtitleText.value = fallbackSubtitleText.value
            subtitleError.value = null
            // Formatting uses the current subtitleSize, so a later size change needs the stored
            // fallbackSubtitleText to rebuild the track.
            PlayerTracks.applySubtitle(
                player,
                SubtitleFormatter.build(subtitleSize.intValue, fallbackSubtitleText.value!!),
                false,
            )
            SystemClock.elapsedRealtime()
            fallbackSubtitleLoaded = true
            subtitleSource.value = subtitleSource.value?.copy(pending = false)
            // Clearing the shared pending flag stops onTracksChanged from starting
            // SubtitleRecoveryTask for this stream.
            subtitlePending.element = false
            // Strips all three earlier subtitle suffixes before appending the fallback note, so
            // the status carries a single subtitle remark even if this runs after onTracksChanged
            // edited it.
            statusText.value = statusText.value
                .replace(" \u00b7 \u26a0 altyaz\u0131 yok", "")
                .replace(" \u00b7 \u26a0 altyaz\u0131 y\u00fcklenemedi", "")
                .replace(" \u00b7 altyaz\u0131 \u2713", "")
                .plus(" \u00b7 yedek altyaz\u0131 CC'de")
            // The overlay mirrors status only until the first frame; after that
            // onRenderedFirstFrame decides what the overlay shows.
            if (!firstFrameShown.value) {
                overlayText.value = statusText.value
            }
        }
    }

    // Ilk 10 saniyede oynatici durumunu okur
    fun logPlaybackState() {
        // Only the first 10,000 ms after construction are covered; later callbacks return at once.
        if (SystemClock.elapsedRealtime() - createdAtMs > 10_000L) return
        player.playWhenReady
        player.playbackState
        player.isPlaying
        player.currentPosition
        player.playbackSuppressionReason
    }

    // The first call invalidates the current stream, if any, and launches AlternativeStreamTask
    // with the full shared state; every later call returns immediately, so further problems found
    // on this listener are dropped.
    fun reportIssue(s: String) {
        if (issueReported) return
        issueReported = true
        val current = currentStream.value
        // With no current stream there is nothing to invalidate, but the alternative search still
        // starts.
        if (current != null) {
            scope.launch(block = InvalidateStreamTask(context, config, current, item))
        }
        scope.launch(
            block = AlternativeStreamTask(
                player, item, activePlayer, retryCount, failedStreams, streams, resolving, currentStream,
                statusText, previousStream, scope, loading, config, context, loadingMessage, alternativeStreams,
                alternativesVisible, searchQuery, searchResults, searching, searchError, manualStream, switchCount,
                firstFrameShown, bufferingSince, bufferingVisible, sourceStartedAt, durationChecked, qualityLabel,
                qualityOptions, userAudioChoice, selectedQuality, overlayText, subtitleSource, fallbackSubtitleText,
                subtitleText, subtitleError, subtitleSize, audioTrackOptions, selectedAudioLanguage,
                preferTurkishAudio, overlayKept, playerView, controllerTimeoutMs, playbackStartedAt,
                resolveStartedAt, nextEpisodeIndex, nextEpisodeVisible, nextEpisode, nextEpisodeCountdown,
                savedDurationMs, failedProviders, triedProviders, errorMessage, errorVisible, cachedStreams,
                cacheKey, lastError,
            ),
        )
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        logPlaybackState()
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        logPlaybackState()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        logPlaybackState()
        // Playback end hands off to next-episode handling; there is no return, but the READY check
        // below then exits.
        if (playbackState == Player.STATE_ENDED) {
            handlePlaybackEnded(
                scope, config, nextEpisodeIndex, nextEpisodeVisible, nextEpisode, nextEpisodeCountdown, context, item,
            )
        }
        if (playbackState != Player.STATE_READY) return
        // The duration check runs on the first READY while durationChecked is false; the holder is
        // shared with the error and alternative tasks, and only a false value lets this method run
        // the check.
        if (durationChecked.value) return
        durationChecked.value = true

        // Expected runtime in minutes, from the episode, then the config, else 0.
        val beklenen = item?.runtimeMinutes ?: config.runtimeMinutes ?: 0
        // Duration is read defensively and truncated to minutes: 2,700,000 ms gives 45, 89,999 ms
        // gives 1, and an unknown (negative) duration gives 0.
        val pDuration = runCatching { player.duration }.getOrDefault(0L)
        val pDurationMin = if (pDuration > 0L) (pDuration / 60_000L).toInt() else 0

        // A placeholder is any known duration from 1 ms up to, but not including, 300,000 ms (5
        // minutes).
        val isPlaceholder = pDuration in 1L..<(5 * 60 * 1000L)
        val realBei = pDuration > 0L

        // Yer tutucu: 5 dakikadan kisa video
        if (isPlaceholder && !(beklenen in 1..<15)) {
            reportIssue("yer tutucu video ${pDuration / 1000}sn")
            return
        }

        // Kayitli devam suresi varsa yalniz %10'dan buyuk sapma bildirilir
        if (savedDurationMs.value > 0L && realBei) {
            val fark = abs(pDuration - savedDurationMs.value)
            val esik = savedDurationMs.value / 10 // %10
            if (fark > esik) {
                reportIssue("devam suresi kayit=${savedDurationMs.value / 60000}dk gercek=${pDurationMin}dk")
                return
            }
            return
        }

        // The item == null flag lets DurationCheck tell movies from episodes; a match ends the
        // check with no report.
        if (DurationCheck.matches(beklenen, pDurationMin, item == null)) return

        // Sure uyumsuzlugunu sunucuya bildir
        val selected = currentStream.value
        if (selected != null) {
            val dbrWebId = config.numericId
            val dbrPlayer = selected.provider
            val dbrStatus = selected.url
            val showId = item?.season
            val episodeId = item?.episode
            // A server report needs a positive numeric id and both runtimes known; otherwise only
            // reportIssue below runs.
            if (dbrWebId > 0 && beklenen > 0 && pDurationMin > 0) {
                // The stream's provider is normalised and compared with the normalised keys of
                // ProviderRegistry.ids; the first matching key is used as the report id, and an
                // empty name never matches.
                val singlePath = ProviderRegistry.normalizeName(dbrPlayer)
                val dbrEkipId = if (singlePath.isNotEmpty()) {
                    ProviderRegistry.ids.keys.firstOrNull { ProviderRegistry.normalizeName(it) == singlePath }
                } else {
                    null
                }
                if (dbrEkipId != null) {
                    // An unparsable URL or one without an absolute path yields no server report.
                    val uri = runCatching { URI(dbrStatus) }.getOrNull()
                    val path = uri?.rawPath?.takeIf { p -> p.startsWith("/") }
                    if (path != null) {
                        // Sayfa yolu + sorgu
                        val query = uri.rawQuery?.let { q -> "?$q" } ?: ""
                        // Example: a URL with path /a/b and query x=1 gives "/a/b?x=1"; with no
                        // query only the path is sent.
                        val ozelStatus = path + query
                        // Launched on RemoteService.scope rather than this listener's scope.
                        RemoteService.scope.launch(
                            block = DurationReportTask(
                                dbrWebId, dbrEkipId, ozelStatus, beklenen, pDurationMin, showId, episodeId,
                            ),
                        )
                    }
                }
            }
        }

        // Reached on every duration mismatch, whether or not the server report was sent.
        reportIssue("beklenen=${beklenen}dk gercek=${pDurationMin}dk")
    }

    override fun onPlayerError(error: PlaybackException) {
        // Each error launches its own PlayerErrorTask with the error and the full state; nothing
        // here deduplicates repeated errors.
        scope.launch(
            block = PlayerErrorTask(
                error, player, initialStreams, initialSubtitle, context, config, currentStream, activePlayer,
                retryCount, failedStreams, statusText, previousStream, failedProviders, streams, scope,
                triedProviders, errorMessage, item, nextEpisodeIndex, nextEpisodeVisible, nextEpisode,
                nextEpisodeCountdown, resolving, loading, loadingMessage, alternativeStreams, alternativesVisible,
                searchQuery, searchResults, searching, searchError, manualStream, switchCount, firstFrameShown,
                bufferingSince, bufferingVisible, sourceStartedAt, durationChecked, qualityLabel, qualityOptions,
                userAudioChoice, selectedQuality, overlayText, subtitleSource, fallbackSubtitleText, subtitleText,
                subtitleError, subtitleSize, audioTrackOptions, selectedAudioLanguage, preferTurkishAudio,
                overlayKept, playerView, controllerTimeoutMs, playbackStartedAt, resolveStartedAt, savedDurationMs,
                errorVisible, cachedStreams, cacheKey, lastError,
            ),
        )
    }

    override fun onRenderedFirstFrame() {
        val overlay = overlayText.value
        // On the first frame a visible overlay is kept by setting overlayKept; a frame with no
        // overlay, or any later frame while overlayKept is false, clears it. Once kept, later
        // frames leave the overlay alone.
        if (overlay != null && !overlayKept.value && !firstFrameShown.value) {
            overlayKept.value = true
        } else if (!overlayKept.value) {
            overlayText.value = null
        }
        // The rest runs once, guarded by the shared firstFrameShown holder.
        if (firstFrameShown.value) return
        firstFrameShown.value = true
        val view = playerView.value
        if (view != null) {
            // Applies the configured controller timeout, and when the controller is already fully
            // visible calls showController so it is shown again under that timeout.
            view.setControllerShowTimeoutMs(controllerTimeoutMs.toInt())
            if (view.isControllerFullyVisible) {
                view.showController()
            }
        }
        System.currentTimeMillis()
        playbackStartedAt.longValue
        // Track inspection and recording sit in runCatching so a failure there cannot stop the
        // confirmation logic below.
        runCatching {
            val videoFormats = (activePlayer.value?.currentTracks?.groups ?: emptyList())
                .filter { it.type == C.TRACK_TYPE_VIDEO }
                .flatMap { group -> (0 until group.length).map { group.getTrackFormat(it) } }
            // The largest resolution over all video tracks, selected or not, read from
            // activePlayer; stats are recorded only when it is positive and a provider is known.
            val maxResolution = videoFormats.maxOfOrNull { VideoSizes.resolutionOf(it.width, it.height) } ?: 0
            val provider = currentStream.value?.provider
            (activePlayer.value?.currentTracks?.groups ?: emptyList())
                .filter { it.type == C.TRACK_TYPE_VIDEO }
                .flatMap { group -> (0 until group.length).map { group.getTrackFormat(it) } }
                .joinToString(",") { "${it.width}x${it.height}" }
            if (maxResolution > 0 && provider != null) {
                ResolutionStats.record(config.numericId, maxResolution, config.mediaType, provider)
            }
        }
        try {
            config.title
            if (item != null) {
                "S${item.season}E${item.episode}"
            }
            currentStream.value?.provider
            streams.value.size
            resolveStartedAt.longValue
            sourceStartedAt.longValue
        } catch (e: Exception) {
        }
        // Same expected-runtime and duration derivation as in onPlaybackStateChanged.
        val beklenen = item?.runtimeMinutes ?: config.runtimeMinutes ?: 0
        val pDuration = runCatching { player.duration }.getOrDefault(0L)
        val pDurationMin = if (pDuration > 0L) (pDuration / 60_000L).toInt() else 0
        val durationMatches = DurationCheck.matches(beklenen, pDurationMin, item == null)
        // Confirmation is always needed for "tt" and "tt-arama" sources, unknown providers and
        // movie "afis" sources; otherwise only when the normalised stream URL matches one of the
        // non-blank titles, and never when there is no current stream.
        val needsConfirmation = if (currentStream.value?.sourceType in setOf("tt", "tt-arama")) {
            true
        } else {
            val known = currentStream.value
            if (known != null && !ProviderRegistry.isKnown(known.provider)) {
                true
            } else if (item == null && currentStream.value?.sourceType == "afis") {
                true
            } else {
                val matched = currentStream.value
                if (matched != null) {
                    val titles = listOf(config.title, config.originalTitle, config.alternateTitle)
                        .filter { !it.isBlank() }
                    val path = ProviderRegistry.normalizeUrl(matched.url)
                    if (item == null) {
                        RemoteService.matchesMovieTitle(path, titles)
                    } else {
                        RemoteService.matchesSeriesTitle(path, titles)
                    }
                } else {
                    false
                }
            }
        }
        // Confirmation needs a matching duration and no language mismatch reported earlier in
        // onTracksChanged.
        if (durationMatches && !languageMismatchReported && needsConfirmation) {
            val confirmed = currentStream.value
            if (confirmed != null) {
                scope.launch(block = ConfirmStreamTask(context, config, confirmed, item))
            }
        }
    }

    override fun onTracksChanged(izler: Tracks) {
        // Runs once, the first time audio groups appear.
        if (!audioChecked && izler.groups.any { it.type == C.TRACK_TYPE_AUDIO }) {
            audioChecked = true
            val originalIsTurkish = config.originalLanguage?.lowercase(Locale.ROOT) in listOf("tr", "tur")
            val audioLanguages = izler.groups
                .filter { it.type == C.TRACK_TYPE_AUDIO }
                .flatMap { group -> (0 until group.length).map { group.getTrackFormat(it).language ?: "" } }
                .mapNotNull { AudioLanguages.normalize(it) }
            // A Turkish original whose recognised audio languages are all "tr" (or none are
            // recognised) gets text tracks disabled and subtitleConfigured set, so the external
            // subtitle step is skipped. Example: languages ["tr"] disables text; ["tr","en"] does
            // not.
            if (originalIsTurkish && !audioLanguages.any { it != "tr" }) {
                subtitleConfigured = true
                player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
            }
            currentStream.value
            audioLanguages.toString()
        }

        if (!videoSeen && izler.groups.any { it.type == C.TRACK_TYPE_VIDEO }) {
            videoSeen = true
            // VideoTrackTask receives this listener, so it works on the same instance flags.
            scope.launch(block = VideoTrackTask(this))
        }

        // A text group only counts when it holds at least one track.
        val hasTextTracks = izler.groups.any { it.type == C.TRACK_TYPE_TEXT && it.length > 0 }
        val hasVideo = izler.groups.any { it.type == C.TRACK_TYPE_VIDEO }
        // Clears the pending state when text tracks show up while a subtitle was pending or the
        // status carries the warning suffix, swapping that suffix for the one
        // loadFallbackSubtitles also strips.
        if (hasTextTracks &&
            (subtitlePending.element || statusText.value.contains(" \u00b7 \u26a0 altyaz\u0131 yok"))
        ) {
            subtitlePending.element = false
            statusText.value = statusText.value.replace(" \u00b7 \u26a0 altyaz\u0131 yok", "")
                .plus(" \u00b7 altyaz\u0131 \u2713")
            // Only embedded tracks credit the stream as ALTYAZILI; once the fallback is loaded
            // nothing is recorded here.
            if (!fallbackSubtitleLoaded) {
                AudioKindCache.record(currentStream.value, TrackKind.ALTYAZILI)
            }
            if (!firstFrameShown.value) {
                overlayText.value = statusText.value
            }
            currentStream.value
        } else if (subtitlePending.element && hasVideo && !subtitleSearchStarted.element) {
            subtitleSearchStarted.element = true
            scope.launch(
                block = SubtitleRecoveryTask(
                    subtitlePending, player, this, activePlayer, statusText, currentStream, firstFrameShown,
                    overlayText,
                ),
            )
        }

        val hasVideoTrack = izler.groups.any { it.type == C.TRACK_TYPE_VIDEO }
        if (!subtitleConfigured && hasVideoTrack) {
            // For a "tr-dublaj" stream with confirmed Turkish audio the external subtitle step is
            // skipped; hasTurkishAudio is only set further down, so the first call still sees the
            // earlier value.
            if (currentStream.value?.audioType != "tr-dublaj" || !hasTurkishAudio) {
                val subtitleUrl = subtitleSource.value?.url
                if (subtitleUrl != null && subtitleUrl.isNotBlank()) {
                    subtitleConfigured = true
                    val textGroups = izler.groups.filter { it.type == C.TRACK_TYPE_TEXT }
                    val textSelected = textGroups.any { group ->
                        (0 until group.length).any { group.isTrackSelected(it) }
                    }
                    // With no text groups yet the flag is reset so later track changes retry, and
                    // ExternalSubtitleTask starts only if no subtitle search began.
                    if (textGroups.isEmpty()) {
                        subtitleConfigured = false
                        if (!subtitleSearchStarted.element) {
                            subtitleSearchStarted.element = true
                            scope.launch(
                                block = ExternalSubtitleTask(
                                    player, this, activePlayer, statusText, firstFrameShown, overlayText,
                                ),
                            )
                        }
                    } else if (!textSelected) {
                        // Text groups exist but none is selected, so text tracks are re-enabled
                        // with Turkish preferred.
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).setPreferredTextLanguage("tr").build()
                    }
                }
            }
        }

        // Every audio track becomes an entry; the label falls back to the language, then to "Ses
        // N" by position, and an empty language takes the label. Example: a third track with no
        // language or label gets "Ses 3" for both.
        val tracks = ArrayList<AudioTrackInfo>()
        var selectedLanguage: String? = null
        for (group in izler.groups) {
            if (group.type == C.TRACK_TYPE_AUDIO) {
                val mediaTrackGroup = group.mediaTrackGroup
                for (index in 0 until group.length) {
                    val format = mediaTrackGroup.getFormat(index)
                    var language = (format.language ?: "").trim()
                    val label = format.label?.takeIf { !it.isBlank() }
                        ?: language.takeIf { it.isNotEmpty() }
                        ?: "Ses ${tracks.size + 1}"
                    if (language.isEmpty()) {
                        language = label
                    }
                    tracks.add(AudioTrackInfo(language, label))
                    // If several tracks are selected, the last one wins.
                    if (group.isTrackSelected(index)) {
                        selectedLanguage = language
                    }
                }
            }
        }
        // Options are deduplicated by language, keeping the first entry per language.
        audioTrackOptions.value = tracks.distinctBy { it.language }
        currentStream.value
        tracks.map { it.language.ifEmpty { "?" } }.distinct().toString()
        val hasTurkishTrack = tracks.any {
            val code = it.language.lowercase(Locale.ROOT)
            code == "tr" || code.startsWith("tr-") || code == "tur"
        }

        val stream = currentStream.value
        // The dual-audio registry is skipped for providers ending in "-d", for "iptv" and when no
        // audio tracks exist.
        if (stream != null && tracks.isNotEmpty() && !stream.provider.endsWith("-d") && stream.provider != "iptv") {
            // Dual audio means a Turkish track plus at least two distinct languages.
            val dualAudio = hasTurkishTrack && tracks.distinctBy { it.language }.size >= 2
            val key = DualAudioRegistry.keyOf(stream)
            if (DualAudioRegistry.entries[key] != dualAudio) {
                // The key is removed and re-added so it moves to the end of the insertion-ordered
                // map; past 3000 entries the oldest are dropped, e.g. 3001 entries lose the first
                // one.
                var updated = (DualAudioRegistry.entries - key) + (key to dualAudio)
                if (updated.size > 3000) {
                    updated = updated.entries.drop(updated.size - 3000).associateBy({ it.key }, { it.value })
                }
                DualAudioRegistry.entries = updated
                // Persisted as "name|1" or "name|0" strings; any preferences failure is swallowed,
                // leaving the in-memory map updated.
                runCatching {
                    val editor = context.getSharedPreferences("ses_olcumu", Context.MODE_PRIVATE).edit()
                    editor.putStringSet(
                        "s",
                        DualAudioRegistry.entries.map { (name, dual) -> name + (if (dual) "|1" else "|0") }.toSet(),
                    ).apply()
                }
            }
        }

        // A non-dubbed stream that turns out to carry Turkish plus another language, for a
        // non-Turkish original, teaches the provider as dual-audio and adds a dubbed variant.
        if (hasTurkishTrack && tracks.distinctBy { it.language }.size >= 2 && stream != null &&
            stream.audioType != "tr-dublaj" && !stream.provider.endsWith("-d")
        ) {
            if (config.originalLanguage?.lowercase(Locale.ROOT) !in listOf("tr", "tur")) {
                // The "ks_" prefix and "-d" suffix are stripped so variants of one provider share
                // a single entry.
                val providerName = stream.provider.removePrefix("ks_").removeSuffix("-d")
                if (!providerName.isBlank() && providerName != "iptv" &&
                    !DualAudioProviders.providers.contains(providerName) &&
                    !AudioLanguages.knownDualAudioProviders.contains(providerName)
                ) {
                    DualAudioProviders.providers = DualAudioProviders.providers + providerName
                    runCatching {
                        context.getSharedPreferences("cift_ses", Context.MODE_PRIVATE).edit()
                            .putStringSet("s", DualAudioProviders.providers).apply()
                    }
                }
                // The "tr-dublaj" copy goes right after the current stream, unless one with the
                // same key exists. Example: [A, B, C] with current B gives [A, B, B', C]; a
                // current stream not in the list gets the copy appended.
                val dubbed = stream.copy(audioType = "tr-dublaj")
                val dubbedKey = AudioLanguages.keyOf(dubbed)
                if (streams.value.none { AudioLanguages.keyOf(it) == dubbedKey }) {
                    val index = streams.value.indexOfFirst { AudioLanguages.keyOf(it) == AudioLanguages.keyOf(stream) }
                    streams.value = if (index >= 0) {
                        streams.value.take(index + 1) + dubbed + streams.value.drop(index + 1)
                    } else {
                        streams.value + dubbed
                    }
                }
            }
        }

        // With no selected audio track, the previous selected language is kept.
        if (selectedLanguage != null) {
            selectedAudioLanguage.value = selectedLanguage
        }
        if (selectedLanguage != null) {
            if (config.originalLanguage?.lowercase(Locale.ROOT) !in listOf("tr", "tur")) {
                val code = selectedLanguage.lowercase(Locale.ROOT)
                // Known non-Turkish codes whose text lacks a Turkish word get the original-audio
                // marker; Turkish codes or names get the Turkish marker, which also replaces the
                // dub warning. Unknown codes follow the stream's audio kind.
                val label = if (!code.isBlank() && code != "und" && code != "mis" && code != "zxx") {
                    if (code != "tr" && !code.startsWith("tr-") && code != "tur") {
                        if (!Regex("t\u00fcrk\u00e7e|turkce|turkish", RegexOption.IGNORE_CASE)
                                .containsMatchIn(selectedLanguage)
                        ) {
                            statusText.value.replace(" (T\u00fcrk\u00e7e ses)", " (orijinal ses)")
                        } else {
                            statusText.value.replace(" (orijinal ses)", " (T\u00fcrk\u00e7e ses)")
                                .replace(" (\u26a0 Dublaj)", " (T\u00fcrk\u00e7e ses)")
                        }
                    } else {
                        statusText.value.replace(" (orijinal ses)", " (T\u00fcrk\u00e7e ses)")
                            .replace(" (\u26a0 Dublaj)", " (T\u00fcrk\u00e7e ses)")
                    }
                } else {
                    val current = currentStream.value
                    if (current == null || AudioLanguages.audioKindOf(current) != AudioKind.DUBLAJ) {
                        statusText.value.replace(" (T\u00fcrk\u00e7e ses)", " (orijinal ses)")
                    } else {
                        statusText.value.replace(" (orijinal ses)", " (T\u00fcrk\u00e7e ses)")
                            .replace(" (\u26a0 Dublaj)", " (T\u00fcrk\u00e7e ses)")
                    }
                }
                // Status is written only when the text changes, and mirrored to the overlay only
                // before the first frame.
                if (label != statusText.value) {
                    statusText.value = label
                    if (!firstFrameShown.value) {
                        overlayText.value = statusText.value
                    }
                }
            }
        }

        // Everything below runs once, on the first call that finds at least one audio track.
        if (audioHandled) return
        if (tracks.isEmpty()) return
        audioHandled = true
        // Without a user choice, a non-Turkish original with at least two tracks, one Turkish,
        // switches the stream to its "tr-dublaj" copy; distinctBy drops the duplicate the
        // insertion above may have created, keeping the first.
        if (preferTurkishAudio.value && userAudioChoice.value == null) {
            if (currentStream.value?.audioType != "tr-dublaj") {
                if (config.originalLanguage?.lowercase(Locale.ROOT) !in listOf("tr", "tur") && tracks.size >= 2 &&
                    tracks.any {
                        val code = it.language.lowercase(Locale.ROOT)
                        code == "tr" || code.startsWith("tr-") || code == "tur"
                    }
                ) {
                    val current = currentStream.value
                    if (current != null) {
                        val dubbed = current.copy(audioType = "tr-dublaj")
                        val key = AudioLanguages.keyOf(current)
                        streams.value = streams.value
                            .map { if (AudioLanguages.keyOf(it) == key) dubbed else it }
                            .distinctBy { AudioLanguages.keyOf(it) }
                        currentStream.value = dubbed
                    }
                }
            }
        }

        val dubbedSelected = currentStream.value?.audioType == "tr-dublaj"
        // Selects "tr" for dubbed streams, else the original language, which may be null.
        PlayerTracks.selectAudioLanguage(player, if (dubbedSelected) "tr" else config.originalLanguage, dubbedSelected)
        // Set only here; with Turkish dub audio the subtitle is no longer pending, and the
        // subtitle suffixes are removed from the status.
        hasTurkishAudio = dubbedSelected && tracks.any { LanguageDetector.isTurkish(it.language, it.label) }
        if (hasTurkishAudio) {
            subtitlePending.element = false
            statusText.value = statusText.value
                .replace(" \u00b7 altyaz\u0131 \u2713", "")
                .replace(" \u00b7 \u26a0 altyaz\u0131 yok", "")
                .replace(" (orijinal ses)", " (T\u00fcrk\u00e7e ses)")
                .replace(" (\u26a0 Dublaj)", " (T\u00fcrk\u00e7e ses)")
            if (!firstFrameShown.value) {
                overlayText.value = statusText.value
            }
        }
        val anyTurkishTrack = tracks.any { LanguageDetector.isTurkish(it.language, it.label) }
        // Every track must be recognised before claiming no dub exists, since an unrecognised
        // track might still be Turkish.
        val allRecognized = tracks.all {
            AudioLanguages.normalize(it.language) != null || LanguageDetector.detect(it.language, it.label) != null
        }
        tracks.map { it.language.ifEmpty { it.label } }.toString()
        if (dubbedSelected && !anyTurkishTrack && allRecognized) {
            statusText.value = "Bu kaynakta T\u00fcrk\u00e7e dublaj yok \u2014 orijinal ses oynuyor"
        }
        val normalizedAudio = tracks.mapNotNull { AudioLanguages.normalize(it.language) }
        val originalCode = AudioLanguages.normalize(config.originalLanguage ?: "")
        // A "belirsiz" stream with recognised audio is classified once: any non-"tr" language
        // gives ALTYAZILI, only "tr" gives DUBLAJ. Example: ["en","tr"] gives ALTYAZILI.
        if (currentStream.value?.audioType == "belirsiz" && normalizedAudio.isNotEmpty()) {
            if (AudioKindCache.entries[AudioLanguages.keyOf(currentStream.value!!)] == null) {
                AudioKindCache.record(
                    currentStream.value,
                    if (normalizedAudio.any { it != "tr" }) TrackKind.ALTYAZILI else TrackKind.DUBLAJ,
                )
            }
        }
        // A subtitle URL counts even when blank; otherwise a text track normalised to "tr" is
        // required.
        val hasSubtitleOption = subtitleSource.value?.url != null || izler.groups.any { group ->
            group.type == C.TRACK_TYPE_TEXT && (0 until group.length).any { index ->
                AudioLanguages.normalize(group.mediaTrackGroup.getFormat(index).language ?: "") == "tr"
            }
        }
        // A non-Turkish original with only Turkish audio and no subtitle option is treated as
        // dub-only: status replaced, DUBLAJ recorded, text disabled and the stream switched to its
        // "tr-dublaj" copy. Example: original "en", audio ["tr"], no subtitles.
        if (!dubbedSelected && originalCode != null && originalCode != "tr" && !hasSubtitleOption &&
            normalizedAudio.isNotEmpty() && normalizedAudio.all { it == "tr" }
        ) {
            statusText.value = "Bu kaynakta yaln\u0131z T\u00fcrk\u00e7e dublaj var"
            AudioKindCache.record(currentStream.value, TrackKind.DUBLAJ)
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
            val current = currentStream.value
            if (current != null) {
                val dubbed = current.copy(audioType = "tr-dublaj")
                val key = AudioLanguages.keyOf(current)
                streams.value = streams.value
                    .map { if (AudioLanguages.keyOf(it) == key) dubbed else it }
                    .distinctBy { AudioLanguages.keyOf(it) }
                currentStream.value = dubbed
            }
        }

        applySubtitleSelection(subtitleSource, currentStream, player)
        // Subtitle selection is applied before TrackStateTask starts, so the task sees the settled
        // selection.
        scope.launch(block = TrackStateTask(player, activePlayer, subtitleSource, currentStream))
        val languages = tracks.map { it.language }
        currentStream.value
        languages.toString()
        // The flag is set even when reportIssue has already run and returns early, so a mismatch
        // still blocks confirmation at the first frame.
        if (AudioLanguages.isMismatch(config.originalLanguage, tracks.map { it.language })) {
            languageMismatchReported = true
            reportIssue("ses dili ${tracks.map { it.language }} \u2260 ${config.originalLanguage}")
        }
    }
}
