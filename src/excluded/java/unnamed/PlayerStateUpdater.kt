/*
 * Switches playback to the episode held in `quality`. It first saves progress for the episode that
 * was playing, or marks it watched, and then releases the current ExoPlayer. After that it gathers
 * and orders the sources and hands them to startPlayback. All UI state comes in as Compose state
 * holders through the constructor, so every write here reaches whatever observes those holders.
 * invokeSuspend must run in a coroutine. The playback start is launched separately in `scope`, so
 * invokeSuspend returns before playback begins.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds references to state owned by the caller and mutates them; it keeps no state of its own
 * beyond these constructor values.
 */
class PlayerStateUpdater(
    private val config: PlaceholderConfig,
    private val playbackFinished: Boolean,
    private val quality: CacheItem,
    private val context: Context,
    private val preferredSourceId: String?,
    private val defaultLanguage: String?,
    private val currentEpisode: MutableState<CacheItem?>,
    private val savedPosition: MutableState<Long>,
    private val player: MutableState<ExoPlayer?>,
    private val selectedSource: MutableState<VideoSource?>,
    private val isPlaying: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val retryCount: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val statusTextState: MutableState<String?>,
    private val sourcesJob: MutableState<Job?>,
    private val prefetchedSources: MutableState<Pair<CacheItem, List<VideoSource>>?>,
    private val sourceListState: MutableState<List<VideoSource>>,
    private val scope: CoroutineScope,
    private val controlsVisible: MutableState<Any?>,
    private val isFullscreen: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val showSourcePicker: MutableState<Any?>,
    private val subtitleVisible: MutableState<Any?>,
    private val subtitleOptions: MutableState<Any?>,
    private val selectedSubtitleOption: MutableState<Any?>,
    private val resizeMode: MutableState<Any?>,
    private val selectedSourceIndex: MutableIntState,
    private val playbackSpeed: MutableState<Any?>,
    private val showSeekButtons: MutableState<Any?>,
    private val skipIntroVisible: MutableState<Any?>,
    private val seekOffset: MutableLongState,
    private val introStart: MutableState<Any?>,
    private val introEnd: MutableState<Any?>,
    private val outroStart: MutableState<Any?>,
    private val nextEpisodeVisible: MutableState<Any?>,
    private val audioTracks: MutableState<Any?>,
    private val selectedAudioTrack: MutableState<Any?>,
    private val videoTracks: MutableState<Any?>,
    private val selectedVideoTrack: MutableState<Any?>,
    private val qualityOptions: MutableState<Any?>,
    private val selectedQuality: MutableState<Any?>,
    private val failedSourceCount: MutableIntState,
    private val triedSources: MutableState<Any?>,
    private val sourceErrors: MutableState<Any?>,
    private val lastError: MutableState<Any?>,
    private val isRetrying: MutableState<Any?>,
    private val retryMessage: MutableState<Any?>,
    private val bufferedPosition: MutableLongState,
    private val playbackProgress: MutableLongState,
    private val loadAttempt: MutableIntState,
    private val subtitleTracks: MutableState<Any?>,
    private val selectedSubtitleTrack: MutableState<Any?>,
    private val subtitleUrl: MutableState<Any?>,
    private val playWhenReady: MutableState<Any?>,
    private val isMuted: MutableState<Any?>,
    private val selectedSources: Set<Any?>,
    private val nextEpisode: MutableState<Any?>,
    private val previousEpisode: MutableState<Any?>,
    private val autoPlayNext: MutableState<Any?>,
    private val autoPlayCountdown: MutableState<Any?>,
) {
    // Runs one episode switch end to end. It can return early when the episode is not yet
    // released, and it sets a status message when no source is found.
    suspend fun invokeSuspend() {
        // The previous episode comes from config.lastEpisode when set, otherwise from
        // currentEpisode. Both may be null on the first switch, which skips all history writes.
        val previous = config.lastEpisode ?: currentEpisode.value
        // Resets the saved position before switching, so no position from the previous episode
        // carries into the new one.
        savedPosition.value = 0L
        // Progress is saved only for an unfinished episode. A finished one is handled by the
        // watched-marking step below instead.
        if (!playbackFinished && previous != null) {
            val exoPlayer = player.value
            if (exoPlayer != null) {
                // Remember how far the previous episode got; failures are ignored
                runCatching {
                    val currentPosition = exoPlayer.currentPosition
                    // ExoPlayer reports an unknown duration as a negative value, so it is clamped
                    // to 0 before saving.
                    val duration = exoPlayer.duration.coerceAtLeast(0L)
                    val sourceId = selectedSource.value?.id
                    // A DUBLAJ source is recorded as "d" and any other audio type as "o". With no
                    // selected source, the language is null.
                    val language = selectedSource.value?.let { if (audioTypeOf(it) == AudioType.DUBLAJ) "d" else "o" }
                    val sourceUrl = selectedSource.value?.url
                    WatchHistoryRepository.saveProgress(
                        context, config, previous, currentPosition, duration, sourceId, language, sourceUrl
                    )
                }
            }
        }
        // Marks the previous episode watched only when it differs from the new one by season or
        // episode. Replaying 1x03 after finishing 1x03 does not mark it again.
        if (playbackFinished && previous != null &&
            !(previous.season == quality.season && previous.episode == quality.episode)
        ) {
            runCatching { WatchHistoryRepository.markEpisodeWatched(context, config, previous) }
        }
        // Recording the new episode here makes it the "previous" one on the next invocation.
        config.lastEpisode = quality
        currentEpisode.value = quality
        isPlaying.value = false
        isBuffering.value = false
        retryCount.intValue = 0
        // Releases the old player before clearing the reference, so the holder never points at a
        // released instance.
        player.value?.release()
        player.value = null
        isLoading.value = true
        // For season 2, episode 5 the label reads "2x05" followed by the preparing text. The
        // episode is zero-padded to two digits.
        statusTextState.value = "${quality.season.toString()}x${String.format("%02d", quality.episode)} hazırlanıyor…"
        // An unreleased episode stops here with loading off and a not-yet-released message. No
        // sources are fetched.
        if (!ClientInitializer.isReleased(quality)) {
            isLoading.value = false
            statusTextState.value = "${quality.season.toString()}x${String.format("%02d", quality.episode)} henüz yayınlanmadı.\nYayınlandığında tekrar dene."
            return
        }
        val job = sourcesJob.value
        if (job != null && job.isActive) {
            // Give a running source lookup a bounded time to finish
            withTimeoutOrNull(20000L) { sourcesJob.value?.join() }
        }
        // Prefetched sources are used only when they belong to the same season and episode.
        var sources = prefetchedSources.value
            ?.takeIf { it.first.season == quality.season && it.first.episode == quality.episode }
            ?.second
        // The prefetch slot is cleared whether or not it matched, so a stale entry is used at most
        // once.
        prefetchedSources.value = null
        if (sources == null) {
            // Only the first four characters of releaseDate are passed. A missing referer becomes
            // "" and a missing externalId becomes 0.
            sources = SourceScraper.fetchSources(
                config.title, config.originalTitle, config.releaseDate.take(4), config.url, quality,
                config.referer ?: "", config.externalId ?: 0, context, config.id, null, config.category
            )
        }
        val preference = WatchHistoryRepository.getPreference(context, config.id, quality.season, quality.episode)
            ?.takeIf { !it.isExpired }
        // Source id priority: unexpired stored preference, then preferredSourceId, then the last
        // source id recorded in watch history.
        val sourceId = preference?.sourceId ?: preferredSourceId
            ?: WatchHistoryRepository.getLastSourceId(context, config.id, quality.season, quality.episode)
        val dubPreferred = PlaybackSettings.isDubPreferred(context)
        // Language priority: stored preference, then "d" when dub is preferred, then
        // defaultLanguage, which may be null.
        val language = preference?.language ?: if (dubPreferred) "d" else defaultLanguage
        val list = buildSourceList(sources, config, quality, dubPreferred, sourceId, language)
        // The list is published even when empty, so observers see the empty result.
        sourceListState.value = list
        // True only when a source id was chosen and the built list actually starts with that id.
        val startWithPreferred = sourceId != null && list.firstOrNull()?.id == sourceId
        if (list.isEmpty()) {
            isLoading.value = false
            // Only an explicit false from episodeReleased gives the not-yet-released message. Null
            // or true gives the no-source message.
            statusTextState.value = if (SourceScraper.episodeReleased == false) {
                "${quality.season.toString()}x${String.format("%02d", quality.episode)} henüz yayınlanmadı.\nYayınlandığında tekrar dene."
            } else {
                "${quality.season.toString()}x${String.format("%02d", quality.episode)} için kaynak bulunamadı."
            }
        } else {
            // Launched rather than awaited, so the switch finishes while startPlayback runs on its
            // own. The 3000L is passed as a fixed argument.
            scope.launch {
                startPlayback(
                    list, quality, startWithPreferred, config, context, controlsVisible, isFullscreen,
                    errorMessage, showSourcePicker, isLoading, statusTextState, player, selectedSource,
                    subtitleVisible, subtitleOptions, selectedSubtitleOption, resizeMode, selectedSourceIndex,
                    playbackSpeed, showSeekButtons, skipIntroVisible, seekOffset, introStart, introEnd,
                    outroStart, nextEpisodeVisible, audioTracks, selectedAudioTrack, videoTracks,
                    selectedVideoTrack, qualityOptions, selectedQuality, failedSourceCount, scope, triedSources,
                    sourceListState, sourceErrors, lastError, isRetrying, retryMessage, 3000L, bufferedPosition,
                    playbackProgress, loadAttempt, subtitleTracks, selectedSubtitleTrack, subtitleUrl,
                    savedPosition, retryCount, playWhenReady, isMuted, selectedSources, isBuffering, isPlaying,
                    nextEpisode, previousEpisode, autoPlayNext, autoPlayCountdown, currentEpisode
                )
            }
        }
    }
}
