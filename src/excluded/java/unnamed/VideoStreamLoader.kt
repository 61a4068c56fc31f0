/*
 * Switches playback to a requested episode and starts loading a source for it. It first records
 * the previous episode, saving its position or marking it complete depending on resetOnSizeChange.
 * It then resets the player and status state and checks whether the episode is released. After
 * that it gathers and orders candidate sources and hands them to a SourcePlaybackJob. All UI state
 * lives in the MutableState2 holders passed to the constructor, which load writes in sequence; the
 * playback job receives most of the same holders and keeps updating them after load returns.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores only its constructor arguments; each load call reads and rewrites the shared holders, so
 * overlapping calls on the same holders act on the same state.
 */
class VideoStreamLoader(
    private val session: MovieDetail,
    private val resetOnSizeChange: Boolean,
    private val requestedSize: EpisodeRef,
    private val context: Context,
    private val fallbackUrl: String?,
    private val sizeState: MutableState2<EpisodeRef?>,
    private val playerState: MutableState2<ExoPlayer?>,
    private val mediaItemState: MutableState2<Source?>,
    private val loadingState: MutableState2<Boolean>,
    private val errorState: MutableState2<Boolean>,
    private val progressState: CompositeCallback,
    private val isLoadingState: MutableState2<Boolean>,
    private val messageState: MutableState2<String?>,
    private val resultsState: MutableState2<List<Source>>,
    private val scope: CoroutineScope,
    private val currentSourceState: MutableState2<*>,
    private val sourceIndexState: MutableState2<*>,
    private val bufferingState: MutableState2<*>,
    private val playbackErrorState: MutableState2<*>,
    private val durationState: MutableState2<*>,
    private val positionState: MutableState2<*>,
    private val attemptCallback: CompositeCallback,
    private val subtitleState: MutableState2<*>,
    private val audioTrackState: MutableState2<*>,
    private val subtitleTracks: StateList,
    private val qualityState: MutableState2<*>,
    private val controlsVisibleState: MutableState2<*>,
    private val skipIntroState: MutableState2<*>,
    private val nextEpisodeState: MutableState2<*>,
    private val resizeModeState: MutableState2<*>,
    private val speedState: MutableState2<*>,
    private val lockedState: MutableState2<*>,
    private val failedSourcesState: MutableState2<*>,
    private val sourceLabelState: MutableState2<*>,
    private val qualityTracks: StateList,
    private val audioTracks: StateList,
    private val headersState: MutableState2<*>,
    private val refererState: MutableState2<*>,
    private val userAgentState: MutableState2<*>,
    private val triedUrls: Set<*>,
    private val resumePositionState: MutableState2<*>,
    private val autoPlayState: MutableState2<*>,
    private val castState: MutableState2<*>,
    private val pipState: MutableState2<*>,
) {
    suspend fun load() {
        // The previous episode comes from session.lastEpisode, falling back to sizeState; if both
        // are null, nothing was playing and both bookkeeping steps below are skipped.
        val previousSize =
            session.lastEpisode ?: sizeState.value

        if (!resetOnSizeChange && previousSize != null) {
            val exo = playerState.value
            if (exo != null) {
                // Saving the progress of the previous episode is best-effort; failures are ignored.
                runCatching {
                    val pos = exo.currentPosition
                    // ExoPlayer reports an unknown duration as a negative constant, so it is
                    // clamped to 0 before saving.
                    val dur = exo.duration.coerceAtLeast(0L)
                    val url = mediaItemState.value?.url
                    WatchRepository.saveProgress(context, session, previousSize, pos, dur, url)
                }
            }
        }

        // An episode is marked complete only when resetting and the season or episode differs. For
        // example, moving from 1x3 to 1x4 completes 1x3, while reloading 1x3 completes nothing.
        if (resetOnSizeChange && previousSize != null &&
            (previousSize.season != requestedSize.season || previousSize.episode != requestedSize.episode)
        ) {
            runCatching {
                WatchRepository.completeEpisode(context, session, previousSize)
            }
        }

        // The requested episode is recorded before anything can return early, so the next load
        // treats it as the previous episode even if this one finds no source.
        session.lastEpisode = requestedSize
        sizeState.value = requestedSize
        loadingState.value = false
        errorState.value = false
        SettingsStore.setProgress(progressState, 0)
        // The old player is released before its holder is cleared, which frees its resources; a
        // player left unreleased would keep its resources with no reference to it.
        playerState.value?.release()
        playerState.value = null
        SettingsStore.setLoading(isLoadingState, true)

        // The status message shows the season and the episode padded to two digits; season 2,
        // episode 5 gives "2x05".
        messageState.value = "${requestedSize.season}x${String.format("%02d", requestedSize.episode)} hazırlanıyor…"

        val entry = isReleased(requestedSize)

        // An unreleased episode stops here with the loading flag cleared, before any source search
        // is made.
        if (!entry) {
            SettingsStore.setLoading(isLoadingState, false)
            messageState.value = "${requestedSize.season}x${String.format("%02d", requestedSize.episode)} henüz yayınlanmadı.\nYayınlandığında tekrar dene."
            return
        }

        // The year is the first four characters of releaseDate; a missing language is passed as an
        // empty string and a missing season count as 0.
        val seedSources = SearchRepository.searchSources(
            session.title,
            session.originalTitle,
            session.releaseDate.take(4),
            session.kind,
            requestedSize,
            session.language ?: "",
            session.seasonCount ?: 0,
            context,
            session.id,
            null,
            session.externalId,
        )

        // The watch record for the requested episode is consulted only for its stored stream URL.
        val newEpisodeSource =
            WatchRepository.findWatchRecord(context, session.id, requestedSize.season, requestedSize.episode)

        // A stored URL is preferred unless the record is expired; the lookup is the last resort.
        val expectedInFlightUrl = newEpisodeSource?.takeIf { !it.expired }?.streamUrl
            ?: fallbackUrl
            ?: WatchRepository.findStreamUrl(context, session.id, requestedSize.season, requestedSize.episode)

        // Candidates are ordered using the dub preference and the expected URL.
        val provisional = SettingsStore.buildSourceList(
            seedSources,
            session,
            requestedSize,
            PlaybackPreferences.isDubPreferred(context),
            expectedInFlightUrl,
        )

        // Results are published before the empty check, so an empty list also reaches the UI.
        resultsState.value = provisional
        // This is true only when an expected URL exists and equals the first candidate's URL.
        val provisionalIsTarget = expectedInFlightUrl != null && provisional.firstOrNull()?.url == expectedInFlightUrl

        if (provisional.isEmpty()) {
            SettingsStore.setLoading(isLoadingState, false)
            // The "not yet released" text appears only when episodeAvailable is exactly false;
            // true or null falls through to the "no source found" text.
            messageState.value = if (SearchRepository.episodeAvailable == false)
                "${requestedSize.season}x${String.format("%02d", requestedSize.episode)} henüz yayınlanmadı.\nYayınlandığında tekrar dene."
            else
                "${requestedSize.season}x${String.format("%02d", requestedSize.episode)} için kaynak bulunamadı."
        } else {
            // Playback runs in the given scope, so load returns without waiting for any source to
            // start.
            scope.launch {
                SourcePlaybackJob(
                    provisional,
                    requestedSize,
                    provisionalIsTarget,
                    session,
                    context,
                    currentSourceState,
                    sourceIndexState,
                    isLoadingState,
                    messageState,
                    playerState,
                    mediaItemState,
                    bufferingState,
                    playbackErrorState,
                    durationState,
                    positionState,
                    attemptCallback,
                    subtitleState,
                    audioTrackState,
                    subtitleTracks,
                    qualityState,
                    controlsVisibleState,
                    skipIntroState,
                    nextEpisodeState,
                    resizeModeState,
                    speedState,
                    lockedState,
                    resultsState,
                    failedSourcesState,
                    sourceLabelState,
                    qualityTracks,
                    audioTracks,
                    scope,
                    headersState,
                    progressState,
                    refererState,
                    userAgentState,
                    triedUrls,
                    errorState,
                    loadingState,
                    resumePositionState,
                    autoPlayState,
                    castState,
                    sizeState,
                    pipState,
                ).run()
            }
        }
    }
}
