/*
 * Loads the settings for the player, checks that the server answers, then searches for stream
 * sources for the movie or the selected episode and decides what to play. The results go into the
 * shared MutableState values that the constructor receives, so the UI can observe the message,
 * loading, picker and source-list state. A source left in PendingSource is taken first. It is
 * played at once, before the search, if it is set when run starts. If it is set only during the
 * search, it is placed at the head of the found list. ContentLoader.run drives the whole sequence,
 * and ButtonUtils.playSources does the actual playback start.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond the constructor references; every result of run is written into
 * these shared states, holders and timers, which are passed on unchanged to SourceFoundHandler and
 * ButtonUtils.playSources.
 */
class ContentLoader(private val context: Context, private val movie: MovieDetail, private val scope: CoroutineScope, private val loadTimer: ActivityTimer, private val autoStartFlow: MutableState<Boolean>, private val subtitleDelay: ConfigHolder, private val subtitleStyleFlow: MutableState<SubtitleStyle>, private val playerOptionFlow: MutableState<Boolean>, private val defaultServer: ConfigHolder, private val loadingFlow: MutableState<Boolean>, private val messageFlow: MutableState<String>, private val episodeFlow: MutableState<Episode?>, private val sourcesFlow: MutableState<List<Source>>, private val sourceNameFlow: MutableState<String>, private val selectedSourceFlow: MutableState<String?>, private val statusFlow: MutableState<Boolean>, private val resolvingFlow: MutableState<Boolean>, private val pickerFlow: MutableState<Boolean>, private val currentSourceFlow: MutableState<Source?>, private val titleFlow: MutableState<Boolean>, private val keyFlow: MutableState<Boolean>, private val autoplayFlow: MutableState<Boolean>, private val segmentFlow: MutableState<Boolean>, private val flagFlow: MutableState<Boolean>, private val subtitleFlow: MutableState<Boolean>, private val timerB: ActivityTimer, private val bufferingFlow: MutableState<Boolean>, private val playingFlow: MutableState<Boolean>, private val errorFlow: MutableState<Boolean>, private val playbackInfoFlow: MutableState<PlaybackInfo?>, private val qualityFlow: MutableState<Boolean>, private val audioTrackFlow: MutableState<Boolean>, private val subtitleTrackFlow: MutableState<Boolean>, private val loadDurationTimer: ActivityTimer, private val retryFlow: MutableState<Boolean>, private val counterB: ConfigHolder, private val positionFlow: MutableState<Boolean>, private val prefetchedKeys: Set<String>, private val durationFlow: MutableState<Boolean>, private val speedFlow: MutableState<Boolean>, private val resizeFlow: MutableState<Boolean>, private val controlsFlow: MutableState<Boolean>, private val fullscreenFlow: MutableState<Boolean>, private val overlayFlow: MutableState<Boolean>, private val showPickerFlow: MutableState<Boolean>) {
    // Suspends while the text check and the source search run, and while it polls resolvingFlow.
    // Every exit is a plain return after the outcome has been written into the shared states.
    suspend fun run() {
        // Passes the current wall-clock time in milliseconds to loadTimer.refresh before any
        // setting is read.
        loadTimer.refresh(System.currentTimeMillis())
        autoStartFlow.value = SettingsStore.isAutoStart(context = context)
        subtitleDelay.setIntValue(value = SettingsStore.getSubtitleDelay(context = context))
        // Copies the delay just stored in subtitleDelay into the static
        // StreamPlayerFactory.offset. Players created through that factory see the value as shared
        // state, not through this instance.
        StreamPlayerFactory.offset = subtitleDelay.getIntValue()
        StreamPlayerFactory.directStream = SettingsStore.isDirectStream(context = context)
        val subtitleSize = SettingsStore.getSubtitleSize(context = context)
        val subtitleColor = SettingsStore.getSubtitleColor(context = context)
        val subtitleBackground = SettingsStore.getSubtitleBackground(context = context)
        val subtitleEdge = SettingsStore.getSubtitleEdge(context = context)
        val subtitlePosition = SettingsStore.getSubtitlePosition(context = context)
        subtitleStyleFlow.value = SubtitleStyle(subtitleSize, subtitleColor, subtitleBackground, subtitleEdge, subtitlePosition)
        playerOptionFlow.value = SettingsStore.getPlayerOption(context = context)
        defaultServer.setIntValue(value = SettingsStore.getDefaultServer(context = context))
        val sourceFilter = SettingsStore.isSourceFilterEnabled(context = context)
        // Downloads the text file at baseUrl plus /canli.txt and requires the exact,
        // case-sensitive marker to appear in it. If the marker is missing, loading is turned off
        // and a connection message replaces the search, so no source lookup is attempted.
        if (!SearchRepository.fetchText(SearchRepository.baseUrl + "/canli.txt", false).contains(other = "syvatia-canli", ignoreCase = false)) {
            ButtonUtils.setLoading(loadingFlow, false)
            messageFlow.value = "Sunucuya bağlanılamıyor.\nBağlantını kontrol et ve tekrar dene."
            return
        }
        // Marks the start of the search; the elapsed time is measured from here, not from the
        // start of run.
        val startTime = System.currentTimeMillis()
        val selectedEpisode = episodeFlow.value
        if (!StreamPicker.isPlayable(ep = selectedEpisode)) {
            ButtonUtils.setLoading(loadingFlow, false)
            // Pads the episode number to two digits for the message, so season 2, episode 5 prints
            // as 2x05.
            val episodeText = String.format("%02d", selectedEpisode?.number)
            messageFlow.value = "${selectedEpisode?.season}x$episodeText" + " henüz yayınlanmadı.\nYayınlandığında tekrar dene."
            return
        }
        // A flag object shared with SourceFoundHandler. Whatever the handler marks as started
        // during the search can be read back afterwards through earlyPlaying.started.
        val earlyPlaying = PlaybackFlag()
        // Read before the search and handed to SourceFoundHandler; it is read again after the
        // search for sorting.
        val lastSourceKey = WatchProgressStore.getLastSourceKey(context, movie.id, selectedEpisode?.season, selectedEpisode?.number)
        val pendingSource = PendingSource.source
        // A pending source is consumed here: both PendingSource fields are cleared, so a later run
        // does not replay it. It is then played alone, with true as the last playSources argument,
        // while the search still runs.
        if (pendingSource != null) {
            PendingSource.source = null
            PendingSource.autoPlay = false
            sourcesFlow.value = listOf(pendingSource)
            sourceNameFlow.value = pendingSource.name
            selectedSourceFlow.value = SourceUtils.keyOf(pendingSource)
            ButtonUtils.playSources(scope, episodeFlow, movie, context, statusFlow, resolvingFlow, loadingFlow, messageFlow, pickerFlow, currentSourceFlow, titleFlow, keyFlow, autoplayFlow, segmentFlow, defaultServer, flagFlow, subtitleFlow, timerB, bufferingFlow, playingFlow, selectedSourceFlow, sourceNameFlow, errorFlow, playbackInfoFlow, qualityFlow, sourcesFlow, audioTrackFlow, subtitleTrackFlow, loadTimer, loadDurationTimer, retryFlow, counterB, playerOptionFlow, positionFlow, prefetchedKeys, durationFlow, speedFlow, resizeFlow, controlsFlow, fullscreenFlow, overlayFlow, listOf(pendingSource), true)
        }
        // Bundles the search context and every shared state into one callback object, which
        // findStreamUrl receives as onSourceFound.
        val onSourceFound = SourceFoundHandler(earlyPlaying, scope, playerOptionFlow, selectedSourceFlow, movie, selectedEpisode, sourceFilter, lastSourceKey, startTime, sourcesFlow, loadTimer, episodeFlow, context, statusFlow, resolvingFlow, loadingFlow, messageFlow, pickerFlow, currentSourceFlow, titleFlow, keyFlow, autoplayFlow, segmentFlow, defaultServer, flagFlow, subtitleFlow, timerB, bufferingFlow, playingFlow, sourceNameFlow, errorFlow, playbackInfoFlow, qualityFlow, audioTrackFlow, subtitleTrackFlow, loadDurationTimer, retryFlow, counterB, positionFlow, prefetchedKeys, durationFlow, speedFlow, resizeFlow, controlsFlow, fullscreenFlow, overlayFlow)
        // The year argument is the first four characters of releaseDate, so 2021-05-04 gives 2021.
        // A null overview becomes an empty string and a null runtime becomes 0.
        val found: List<Source> = SearchRepository.findStreamUrl(movie.imdbId, movie.title, movie.releaseDate.take(4), movie.originalTitle, selectedEpisode, movie.overview ?: "", movie.runtime ?: 0, context, movie.id, onSourceFound, movie.mediaType)
        // Stores the search duration in milliseconds, elapsed since startTime.
        loadDurationTimer.refresh(System.currentTimeMillis() - startTime)
        // Without any source, the message depends on flags that SearchRepository left after the
        // search. For an episode, episodeAired must be exactly false to give the not-yet-aired
        // text, so null falls through to the movieNotReleased check.
        if (found.isEmpty()) {
            ButtonUtils.setLoading(loadingFlow, false)
            val emptyMessage = if (selectedEpisode != null) {
                if (SearchRepository.episodeAired == false) {
                    "${selectedEpisode.season}x" + String.format("%02d", selectedEpisode.number) + " henüz yayınlanmadı.\nYayınlandığında tekrar dene."
                } else {
                    if (SearchRepository.movieNotReleased) "Bu film henüz dijitalde yayınlanmadı.\nYayınlandığında burada olacak." else "Bu içerik için kaynak bulunamadı."
                }
            } else {
                if (SearchRepository.movieNotReleased) "Bu film henüz dijitalde yayınlanmadı.\nYayınlandığında burada olacak." else "Bu içerik için kaynak bulunamadı."
            }
            messageFlow.value = emptyMessage
            // Any exception from stopping the timer is swallowed, so the empty-result path always
            // ends with the message set and a return.
            try {
                if (selectedEpisode != null) {
                    val episodeTag = "S" + selectedEpisode.season + "E" + selectedEpisode.number
                }
                loadDurationTimer.stopTimer()
            } catch (e: Exception) {
            }
            return
        }
        WatchProgressStore.getProgress(context, movie.id, selectedEpisode?.season, selectedEpisode?.number)
        // Read again after the search, and used as the preferred key when sortSources orders the
        // found list.
        val savedSourceKey = WatchProgressStore.getLastSourceKey(context, movie.id, selectedEpisode?.season, selectedEpisode?.number)
        var result = ButtonUtils.sortSources(found, movie, selectedEpisode, sourceFilter, savedSourceKey)
        val season = selectedEpisode?.season
        val episodeNumber = selectedEpisode?.number
        // For movie id 42 titled X and season 1, episode 3, this gives tmdb42 X S1E3. A movie, or
        // an episode missing either number, gives just tmdb42 X.
        val contentKey = "tmdb" + movie.id + " " + movie.title + (if (season != null && episodeNumber != null) " S" + season + "E" + episodeNumber else "")
        // Wrapped in runCatching so that a Crashlytics failure cannot abort loading.
        runCatching { FirebaseCrashlytics.getInstance().setCustomKey("icerik", contentKey) }
        // No pending source existed when run started, but one may have been stored during the
        // search, so PendingSource is read again here. autoPlay is captured before both fields are
        // reset.
        if (pendingSource == null) {
            val pending = PendingSource.source
            PendingSource.source = null
            val autoPlay = PendingSource.autoPlay
            PendingSource.autoPlay = false
            if (pending != null) {
                // Moves the pending source to the front without a duplicate. For result [A, B, C],
                // where the pending key equals B's key, combined becomes [pending, A, C]. The
                // pending object replaces B.
                val pendingIndex = result.indexOfFirst { SourceUtils.keyOf(it) == SourceUtils.keyOf(pending) }
                val pendingList = listOf(pending)
                if (pendingIndex >= 0) {
                    result = result.filterIndexed { index, _ -> index != pendingIndex }
                }
                val combined = pendingList + result
                sourcesFlow.value = combined
                sourceNameFlow.value = pending.name
                selectedSourceFlow.value = SourceUtils.keyOf(pending)
                ButtonUtils.playSources(scope, episodeFlow, movie, context, statusFlow, resolvingFlow, loadingFlow, messageFlow, pickerFlow, currentSourceFlow, titleFlow, keyFlow, autoplayFlow, segmentFlow, defaultServer, flagFlow, subtitleFlow, timerB, bufferingFlow, playingFlow, selectedSourceFlow, sourceNameFlow, errorFlow, playbackInfoFlow, qualityFlow, sourcesFlow, audioTrackFlow, subtitleTrackFlow, loadTimer, loadDurationTimer, retryFlow, counterB, playerOptionFlow, positionFlow, prefetchedKeys, durationFlow, speedFlow, resizeFlow, controlsFlow, fullscreenFlow, overlayFlow, combined, true)
                return
            }
            // Something is already playing or chosen: merge the new sources into the existing list
            val merging = ButtonUtils.isPlaying(playingFlow) || earlyPlaying.started || selectedSourceFlow.value != null
            // Merging happens when something is playing, when the handler started something during
            // the search, or when the user already selected a source. In that case the full list
            // is folded into what is already shown instead of replacing it.
            if (merging) {
                val previous = sourcesFlow.value
                sourcesFlow.value = ButtonUtils.mergeSources(previous, result, currentSourceFlow.value)
                playingFlow.value
                earlyPlaying.started
                ButtonUtils.selectedKey(selectedSourceFlow)
                sourcesFlow.value.size
                // Playback is running but nothing was explicitly selected. If the current playback
                // allows switching, new non-DUBLAJ sources absent from the previous list are
                // prefetched in a separate coroutine, so run returns without waiting for them.
                if (playingFlow.value && selectedSourceFlow.value == null) {
                    val info = playbackInfoFlow.value
                    if (info != null && info.canSwitch) {
                        val candidates = result.filter { ButtonUtils.indexOfSource(previous, it) < 0 && SourceUtils.audioTypeOf(it) != AudioType.DUBLAJ }
                        if (candidates.isNotEmpty()) {
                            scope.launch {
                                SourcePrefetchTask(candidates, movie, episodeFlow, scope, pickerFlow, context, selectedSourceFlow, playbackInfoFlow, currentSourceFlow, messageFlow).run()
                            }
                        }
                    }
                }
                // An early start happened but nothing is playing yet and nothing is selected. run
                // polls every 200 ms until no source is resolving, then checks again, because a
                // resolve that finished may have started playback in the meantime.
                if (earlyPlaying.started && !playingFlow.value && selectedSourceFlow.value == null) {
                    while (resolvingFlow.value) {
                        delay(200L)
                    }
                    if (!ButtonUtils.isPlaying(playingFlow) && selectedSourceFlow.value == null) {
                        // Only sources absent from the list shown before the merge are tried, with
                        // false as the last playSources argument, so the ones already tried early
                        // are not repeated.
                        val missing = result.filter { ButtonUtils.indexOfSource(previous, it) < 0 }
                        if (missing.isNotEmpty()) {
                            missing.size
                            ButtonUtils.setLoading(loadingFlow, true)
                            ButtonUtils.playSources(scope, episodeFlow, movie, context, statusFlow, resolvingFlow, loadingFlow, messageFlow, pickerFlow, currentSourceFlow, titleFlow, keyFlow, autoplayFlow, segmentFlow, defaultServer, flagFlow, subtitleFlow, timerB, bufferingFlow, playingFlow, selectedSourceFlow, sourceNameFlow, errorFlow, playbackInfoFlow, qualityFlow, sourcesFlow, audioTrackFlow, subtitleTrackFlow, loadTimer, loadDurationTimer, retryFlow, counterB, playerOptionFlow, positionFlow, prefetchedKeys, durationFlow, speedFlow, resizeFlow, controlsFlow, fullscreenFlow, overlayFlow, missing, false)
                        }
                    }
                }
                return
            }
            // Without a merge, the sorted list replaces the shown one. An early start leaves it at
            // that. With no auto play, no auto start and no skipPicker, the picker opens instead.
            // Otherwise the whole list is played.
            sourcesFlow.value = result
            if (earlyPlaying.started) {
                Log.i("SyvatiaTest", "erken_oynuyor → tam liste yalnız listeye eklendi n=" + result.size)
            } else if (!autoPlay && !autoStartFlow.value && !PendingSource.skipPicker) {
                ButtonUtils.setLoading(loadingFlow, false)
                messageFlow.value = "Bir kaynak seç"
                showPickerFlow.value = true
            } else {
                ButtonUtils.playSources(scope, episodeFlow, movie, context, statusFlow, resolvingFlow, loadingFlow, messageFlow, pickerFlow, currentSourceFlow, titleFlow, keyFlow, autoplayFlow, segmentFlow, defaultServer, flagFlow, subtitleFlow, timerB, bufferingFlow, playingFlow, selectedSourceFlow, sourceNameFlow, errorFlow, playbackInfoFlow, qualityFlow, sourcesFlow, audioTrackFlow, subtitleTrackFlow, loadTimer, loadDurationTimer, retryFlow, counterB, playerOptionFlow, positionFlow, prefetchedKeys, durationFlow, speedFlow, resizeFlow, controlsFlow, fullscreenFlow, overlayFlow, result, false)
            }
            return
        }
        // The pending source was already started; keep it first in the list
        val remaining = result.filter { SourceUtils.keyOf(it) != SourceUtils.keyOf(pendingSource) }
        val ordered = listOf(pendingSource) + remaining
        sourcesFlow.value = ButtonUtils.mergeSources(sourcesFlow.value, ordered, currentSourceFlow.value)
        // Waits, polling every 200 ms, until no source is resolving. Only after that does a second
        // playSources call follow, and only when the pending source did not end up playing.
        while (resolvingFlow.value) {
            delay(200L)
        }
        if (!ButtonUtils.isPlaying(playingFlow)) {
            ordered.size
            ButtonUtils.playSources(scope, episodeFlow, movie, context, statusFlow, resolvingFlow, loadingFlow, messageFlow, pickerFlow, currentSourceFlow, titleFlow, keyFlow, autoplayFlow, segmentFlow, defaultServer, flagFlow, subtitleFlow, timerB, bufferingFlow, playingFlow, selectedSourceFlow, sourceNameFlow, errorFlow, playbackInfoFlow, qualityFlow, sourcesFlow, audioTrackFlow, subtitleTrackFlow, loadTimer, loadDurationTimer, retryFlow, counterB, playerOptionFlow, positionFlow, prefetchedKeys, durationFlow, speedFlow, resizeFlow, controlsFlow, fullscreenFlow, overlayFlow, ordered, true)
        }
        return
    }
}
