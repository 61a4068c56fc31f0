/*
 * Loads the player preferences into shared state holders, then finds, ranks and picks the stream
 * sources for one title or episode and hands a candidate list to startPlayback. The class is
 * itself a suspending function, so it runs once per launch: it checks a gate and the release,
 * reads the title and an optional resume record, and may start a handed-in pending source right
 * away. It then suspends in SourceRepository.findSources, whose SourceFoundCallback can start
 * playback before the full list comes back. The remaining branches show an error, play a chosen
 * source, merge into a list that is already playing, open the picker, or start playback on the
 * ranked list. PendingSelection fields are read and cleared here, and any wait for an ongoing
 * switch polls switchingState every 200 ms.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the state holders that are passed, almost unchanged, to startPlayback and
 * SourceFoundCallback; implementing suspend (CoroutineScope) -> Unit lets an instance be used
 * where a suspending block taking a scope is expected.
 */
class StreamSourceResolver(
    private val appContext: Context,
    private val config: Config,
    private val scope: CoroutineScope,
    private val flowRef: FlowRef,
    private val autoPlayState: AlterNativePlayerState<Boolean>,
    private val savedIndexState: KoinPrototypeTag,
    private val subtitleStyleState: AlterNativePlayerState<SubtitleStyle?>,
    private val toggleOptionState: AlterNativePlayerState<Boolean>,
    private val resizeModeState: KoinPrototypeTag,
    private val preferDubbingState: AlterNativePlayerState<Boolean>,
    private val sourcesLoadedState: AlterNativePlayerState<Boolean>,
    private val loadingState: AlterNativePlayerState<Boolean>,
    private val errorMessageState: AlterNativePlayerState<String?>,
    private val episodeState: AlterNativePlayerState<Episode?>,
    private val resumePositionState: AlterNativePlayerState<Long>,
    private val sourcesState: AlterNativePlayerState<List<Account>>,
    private val selectedUrlState: AlterNativePlayerState<String?>,
    private val selectedKeyState: AlterNativePlayerState<String?>,
    private val playerViewState: AlterNativePlayerState<*>,
    private val switchingState: AlterNativePlayerState<Boolean>,
    private val titleHintState: AlterNativePlayerState<String?>,
    private val playingUrlState: AlterNativePlayerState<String?>,
    private val playerState: AlterNativePlayerState<ExoPlayer?>,
    private val sortModeState: AlterNativePlayerState<*>,
    private val audioTracksState: AlterNativePlayerState<*>,
    private val subtitleTracksState: AlterNativePlayerState<*>,
    private val selectedAudioTrackState: AlterNativePlayerState<*>,
    private val selectedSubtitleTrackState: AlterNativePlayerState<*>,
    private val bufferingState: AlterNativePlayerState<*>,
    private val durationState: AlterNativePlayerState<*>,
    private val failedKeysState: AlterNativePlayerState<Set<String>>,
    private val retryTimeState: FlowRef,
    private val retryCountState: AlterNativePlayerState<*>,
    private val autoSwitchState: AlterNativePlayerState<Boolean>,
    private val qualityState: AlterNativePlayerState<*>,
    private val fallbackSettingsState: AlterNativePlayerState<FallbackSettings?>,
    private val videoSizeState: AlterNativePlayerState<*>,
    private val aspectRatioState: AlterNativePlayerState<*>,
    private val speedState: AlterNativePlayerState<*>,
    private val subtitleUrlState: AlterNativePlayerState<*>,
    private val headersState: AlterNativePlayerState<*>,
    private val refererState: AlterNativePlayerState<*>,
    private val controllerVisibleState: AlterNativePlayerState<*>,
    private val loadDurationState: FlowRef,
    private val attemptCountState: KoinPrototypeTag,
    private val lastErrorState: AlterNativePlayerState<*>,
    private val errorCodeState: AlterNativePlayerState<*>,
    private val statusTextState: AlterNativePlayerState<*>,
    private val currentIndexState: KoinPrototypeTag,
    private val skipRangeState: AlterNativePlayerState<*>,
    private val triedKeys: Set<*>,
    private val introStartState: AlterNativePlayerState<*>,
    private val introEndState: AlterNativePlayerState<*>,
    private val nextEpisodeState: AlterNativePlayerState<*>,
    private val castState: AlterNativePlayerState<*>,
    private val pipState: AlterNativePlayerState<*>,
    private val fullscreenState: AlterNativePlayerState<*>,
    private val sourcePickerState: AlterNativePlayerState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Stamps flowRef with the wall-clock start of the run; this is also passed to
        // startPlayback and to the callback, and it is set before the gate, unlike startedAt
        // below.
        flowRef.longValue = System.currentTimeMillis()
        autoPlayState.value = PlayerPrefs.autoPlay(appContext)
        val mediaType = config.mediaType
        val contentId = config.id
        // The saved selection is keyed by media type and id; with a null mediaType and id 42 the
        // key is "movie:42".
        savedIndexState.intValue =
            PlayerPrefs.savedSelection(appContext, (mediaType ?: "movie") + ":" + contentId)
        // Copies the restored index and the session option into PlayerSession so code that reads
        // the session sees the same values as the state holders.
        PlayerSession.selectedIndex = savedIndexState.intValue
        PlayerSession.optionEnabled = PlayerPrefs.sessionOption(appContext)
        val subtitleSize = PlayerPrefs.subtitleSize(appContext)
        val subtitleColor = PlayerPrefs.subtitleColor(appContext)
        val subtitleBackground = PlayerPrefs.subtitleBackground(appContext)
        val subtitleEdge = PlayerPrefs.subtitleEdge(appContext)
        val subtitlePosition = PlayerPrefs.subtitlePosition(appContext)
        // Builds the subtitle style from the five subtitle preferences, in size, color,
        // background, edge, position order.
        subtitleStyleState.value =
            SubtitleStyle(subtitleSize, subtitleColor, subtitleBackground, subtitleEdge, subtitlePosition)
        toggleOptionState.value = PlayerPrefs.toggleOption(appContext)
        resizeModeState.intValue = PlayerPrefs.resizeMode(appContext)
        val preferDubbing = PlayerPrefs.preferDubbing(appContext)
        preferDubbingState.value = preferDubbing
        // Stays false until findSources returns, so anything watching it can tell that the search
        // is still running.
        sourcesLoadedState.value = false

        // The liveness gate (moved to LiveStatusGate, built).
        if (!LiveStatusGate(loadingState, errorMessageState).check()) return

        // Taken after the gate passes, so loadDurationState measures the search and not the
        // preference loading; the callback also receives it.
        val startedAt = System.currentTimeMillis()
        val episode = episodeState.value
        // For an unreleased episode, loading stops and the message begins with season, "x" and the
        // zero-padded episode number, e.g. season 2 episode 5 gives "2x05", followed by the fixed
        // text.
        if (!ReleaseDates.isReleased(episode)) {
            loadingState.value = false
            episode?.season
            episode?.number
            val season = episode?.season
            // "%02d" pads to two digits: 5 becomes "05" and 12 stays "12".
            val number = String.format("%02d", episode?.number)
            errorMessageState.value = season.toString() + "x" + number +
                " hen\u00fcz yay\u0131nlanmad\u0131.\nYay\u0131nland\u0131\u011f\u0131nda tekrar dene."
            return
        }

        // Set by the source callback once playback has started before the full list arrived
        val playingEarly = StartedFlag()
        val title = TitleRepository.resolveTitle(appContext, config.id, episode?.season, episode?.number)
        // A cached title for the same id, season and episode wins over the one just resolved;
        // displayTitle is later compared with source names to set titleHintState.
        val displayTitle =
            TitleRepository.titleCache[TitleRepository.cacheKey(config.id, episode?.season, episode?.number)]
                ?: title
        // A resume record is only loaded when a resume was requested, and it is dropped when its
        // providerId is null or blank, so every later resume check treats that case as no resume.
        val resumeRequested = PendingSelection.resumeRequested
        var record: PlaybackRecord? = null
        if (resumeRequested) {
            record = TitleRepository.loadLastPlayback(appContext, config.id, episode?.season, episode?.number)
            if (record?.providerId.isNullOrBlank()) {
                record = null
            }
        }
        // Without a record these three are null and playback resumes from 0.
        val providerId = record?.providerId
        val audioType = record?.audioType
        val sourceId = record?.sourceId
        resumePositionState.value = record?.positionMs ?: 0L

        // A source handed in before this run is consumed once: the source, the manual flag and its
        // alternative list are all cleared so a later run does not reuse them.
        val pending = PendingSelection.pendingSource
        if (pending != null) {
            PendingSelection.pendingSource = null
            PendingSelection.pendingManual = false
            val alternatives = PendingSelection.pendingList ?: emptyList()
            PendingSelection.pendingList = null
            val pendingKey = StreamLinkUtils.sourceKey(pending)
            // The pending source goes first and alternatives with the same key are dropped, e.g.
            // pending key A with alternatives [A, B] gives [pending, B].
            sourcesState.value = listOf(pending) + alternatives.filter { StreamLinkUtils.sourceKey(it) != pendingKey }
            selectedUrlState.value = pending.url
            selectedKeyState.value = StreamLinkUtils.sourceKey(pending)
            pending.displayName.take(24)
            // Starts the pending source right away without returning, so the search below still
            // runs and the final branch merges its results into this list.
            startPlayback(
                scope, episodeState, config, appContext, playerViewState, switchingState, titleHintState,
                playingUrlState, loadingState, errorMessageState, playerState, sortModeState, audioTracksState,
                subtitleTracksState, selectedAudioTrackState, selectedSubtitleTrackState, resizeModeState,
                bufferingState, durationState, failedKeysState, retryTimeState, retryCountState, autoSwitchState,
                sourcesLoadedState, selectedKeyState, selectedUrlState, qualityState, fallbackSettingsState,
                videoSizeState, aspectRatioState, speedState, savedIndexState, subtitleUrlState, sourcesState,
                headersState, preferDubbingState, refererState, controllerVisibleState, 3000L, flowRef,
                loadDurationState, attemptCountState, lastErrorState, errorCodeState, statusTextState,
                resumePositionState, currentIndexState, toggleOptionState, skipRangeState, triedKeys,
                introStartState, introEndState, nextEpisodeState, castState, pipState, fullscreenState,
                listOf(pending), true, 134217728
            )
        }

        // Records the watch history before the slow search so it happens even when no source is
        // found.
        WatchHistory.record(config.mediaType, config.id, episode)

        // Suspends until the search ends; the callback gets the resume hints (provider, audio
        // type, source id) and the playingEarly flag so it can start playback as sources arrive,
        // and only the first four characters of releaseDate are passed, e.g. "2021-06-01" gives
        // "2021".
        val sources = SourceRepository.findSources(
            config.name,
            config.searchTitle,
            config.releaseDate.take(4),
            config.mediaType,
            episode,
            config.altTitle ?: "",
            config.externalId ?: 0,
            appContext,
            config.id,
            SourceFoundCallback(
                providerId, playingEarly, scope, toggleOptionState, audioType, selectedKeyState, config, episode,
                preferDubbing, title, startedAt, resumeRequested, sourceId, sourcesState, flowRef, episodeState,
                appContext, playerViewState, switchingState, titleHintState, playingUrlState, loadingState,
                errorMessageState, playerState, sortModeState, audioTracksState, subtitleTracksState,
                selectedAudioTrackState, selectedSubtitleTrackState, resizeModeState, bufferingState, durationState,
                failedKeysState, retryTimeState, retryCountState, autoSwitchState, sourcesLoadedState,
                selectedUrlState, qualityState, fallbackSettingsState, videoSizeState, aspectRatioState, speedState,
                savedIndexState, subtitleUrlState, headersState, preferDubbingState, refererState,
                controllerVisibleState, loadDurationState, attemptCountState, lastErrorState, errorCodeState,
                statusTextState, resumePositionState, currentIndexState, skipRangeState, triedKeys,
                introStartState, introEndState, nextEpisodeState, castState, pipState, fullscreenState
            ),
            config.originalTitle,
            4096
        )
        // Marks the list complete and stores the elapsed milliseconds since startedAt.
        sourcesLoadedState.value = true
        loadDurationState.longValue = System.currentTimeMillis() - startedAt

        // An empty result ends the run with a message: for an episode, episodeReleased being
        // exactly false gives the season-and-episode text used above (null does not count),
        // otherwise notYetDigital picks between its own text and the generic not-found text;
        // movies use the same two-way choice.
        if (sources.isEmpty()) {
            loadingState.value = false
            val message: String
            if (episode != null) {
                if (SourceRepository.episodeReleased == false) {
                    message = episode.season.toString() + "x" + String.format("%02d", episode.number) +
                        " hen\u00fcz yay\u0131nlanmad\u0131.\nYay\u0131nland\u0131\u011f\u0131nda tekrar dene."
                } else {
                    message = if (SourceRepository.notYetDigital)
                        "Bu film hen\u00fcz dijitalde yay\u0131nlanmad\u0131.\nYay\u0131nland\u0131\u011f\u0131nda burada olacak."
                    else
                        "Bu i\u00e7erik i\u00e7in kaynak bulunamad\u0131."
                }
            } else {
                message = if (SourceRepository.notYetDigital)
                    "Bu film hen\u00fcz dijitalde yay\u0131nlanmad\u0131.\nYay\u0131nland\u0131\u011f\u0131nda burada olacak."
                else
                    "Bu i\u00e7erik i\u00e7in kaynak bulunamad\u0131."
            }
            errorMessageState.value = message
            try {
                if (episode != null) {
                    val episodeTag = "S" + episode.season + "E" + episode.number
                }
                loadDurationState.longValue
            } catch (e: Exception) {
            }
            return
        }

        TitleRepository.loadLastPlayback(appContext, config.id, episode?.season, episode?.number)
        // The title is resolved again here for ranking, after the search may have changed what is
        // stored.
        val resolvedTitle = TitleRepository.resolveTitle(appContext, config.id, episode?.season, episode?.number)
        // Ranking runs first, then the source id from the resume record, if present in the list,
        // is moved to the front.
        var ranked = promoteSource(
            sourceId,
            rankSources(sources, config, episode, preferDubbing, resolvedTitle, audioType)
        )
        PlaybackLog.markWatching(config.id, episode?.season, episode?.number, config.searchTitle)

        // Taken when no source was handed in at the start; the pending fields are read again
        // because a selection may have been stored while the search ran, and both are cleared so
        // it is used once.
        if (pending == null) {
            val chosen = PendingSelection.pendingSource
            PendingSelection.pendingSource = null
            val manual = PendingSelection.pendingManual
            PendingSelection.pendingManual = false
            if (chosen != null) {
                // Only the first ranked entry with the chosen key is removed, then the chosen
                // source is put first and the rest are ordered by orderByTitle against it.
                val chosenIndex = ranked.indexOfFirst {
                    StreamLinkUtils.sourceKey(it) == StreamLinkUtils.sourceKey(chosen)
                }
                val head = listOf(chosen)
                if (chosenIndex >= 0) {
                    ranked = ranked.filterIndexed { index, _ -> index != chosenIndex }
                }
                val merged = head + orderByTitle(ranked, chosen, displayTitle)
                sourcesState.value = merged
                // The hint is null when there is no display title or the chosen name matches it;
                // otherwise it carries the display title.
                titleHintState.value =
                    if (displayTitle == null || titlesMatch(chosen.name, displayTitle)) null else displayTitle
                selectedUrlState.value = chosen.url
                selectedKeyState.value = StreamLinkUtils.sourceKey(chosen)
                startPlayback(
                    scope, episodeState, config, appContext, playerViewState, switchingState, titleHintState,
                    playingUrlState, loadingState, errorMessageState, playerState, sortModeState, audioTracksState,
                    subtitleTracksState, selectedAudioTrackState, selectedSubtitleTrackState, resizeModeState,
                    bufferingState, durationState, failedKeysState, retryTimeState, retryCountState, autoSwitchState,
                    sourcesLoadedState, selectedKeyState, selectedUrlState, qualityState, fallbackSettingsState,
                    videoSizeState, aspectRatioState, speedState, savedIndexState, subtitleUrlState, sourcesState,
                    headersState, preferDubbingState, refererState, controllerVisibleState, 3000L, flowRef,
                    loadDurationState, attemptCountState, lastErrorState, errorCodeState, statusTextState,
                    resumePositionState, currentIndexState, toggleOptionState, skipRangeState, triedKeys,
                    introStartState, introEndState, nextEpisodeState, castState, pipState, fullscreenState,
                    merged, true, 134217728
                )
                // Playback has been started on the chosen list, so none of the branches below run.
                return
            }

            // Playback already under way: merge the new sources into the existing list
            val alreadyPlaying = autoSwitchState.value || playingEarly.started || selectedKeyState.value != null
            // Playback counts as under way when auto switching is on, the callback started early,
            // or a source key is already selected; the full list is then merged into the current
            // one using the sort mode, not swapped for it.
            if (alreadyPlaying) {
                val previous = sourcesState.value
                sourcesState.value = mergeSources(previous, ranked, sortModeState.value)
                autoSwitchState.value
                playingEarly.started
                selectedKeyState.value
                sourcesState.value.size
                // In auto switch mode with nothing selected and fallback enabled, ranked sources
                // that are not in the earlier list and are not DUBLAJ are probed by SourceProbe,
                // launched on the scope and not awaited.
                if (autoSwitchState.value && selectedKeyState.value == null) {
                    val settings = fallbackSettingsState.value
                    if (settings != null && settings.enabled) {
                        val untried = ranked.filter {
                            indexOfSource(previous, it) < 0 && StreamLinkUtils.audioKind(it) != AudioKind.DUBLAJ
                        }
                        if (untried.isNotEmpty()) {
                            scope.launch(
                                block = SourceProbe(
                                    untried, config, episodeState, scope, playerState, appContext,
                                    selectedKeyState, fallbackSettingsState, sortModeState, errorMessageState
                                )
                            )
                        }
                    }
                }
                // By operator precedence this returns when auto switching is on, or when nothing
                // started early and no key is selected.
                if (!playingEarly.started && selectedKeyState.value == null || autoSwitchState.value) {
                    return
                }
                // Waits for an ongoing switch to finish so the failed keys and the playing URL
                // read below reflect its outcome.
                while (switchingState.value) {
                    delay(200L)
                }
                // Auto switching is checked again because it may have turned on during the wait.
                if (!autoSwitchState.value) {
                    // Candidates are sources that are new to the list, have not failed and are not
                    // the source now playing, judged by name against the title hint and by URL.
                    val candidates = ranked.filter {
                        indexOfSource(previous, it) < 0 &&
                            !failedKeysState.value.contains(StreamLinkUtils.sourceKey(it)) &&
                            !isSameSource(it.name, titleHintState.value, it.url, playingUrlState.value)
                    }
                    if (candidates.isNotEmpty()) {
                        candidates.size
                        // Loading is shown again before the new candidates are tried, with the
                        // flag set to false, unlike the direct starts.
                        loadingState.value = true
                        startPlayback(
                            scope, episodeState, config, appContext, playerViewState, switchingState, titleHintState,
                            playingUrlState, loadingState, errorMessageState, playerState, sortModeState,
                            audioTracksState, subtitleTracksState, selectedAudioTrackState, selectedSubtitleTrackState,
                            resizeModeState, bufferingState, durationState, failedKeysState, retryTimeState,
                            retryCountState, autoSwitchState, sourcesLoadedState, selectedKeyState, selectedUrlState,
                            qualityState, fallbackSettingsState, videoSizeState, aspectRatioState, speedState,
                            savedIndexState, subtitleUrlState, sourcesState, headersState, preferDubbingState,
                            refererState, controllerVisibleState, 3000L, flowRef, loadDurationState,
                            attemptCountState, lastErrorState, errorCodeState, statusTextState, resumePositionState,
                            currentIndexState, toggleOptionState, skipRangeState, triedKeys, introStartState,
                            introEndState, nextEpisodeState, castState, pipState, fullscreenState,
                            candidates, false, 201326592
                        )
                    } else if (playerState.value == null) {
                        // With no new candidate and no player, the message reports how many ranked
                        // sources there were, e.g. 7 gives "Bu içerik için 7 ...".
                        loadingState.value = false
                        errorMessageState.value = "Bu i\u00e7erik i\u00e7in " + ranked.size +
                            " kayna\u011f\u0131n hi\u00e7biri a\u00e7\u0131lmad\u0131. \u00dcstteki \"Kaynaklar\" listesinden elle deneyebilirsin."
                    }
                }
                return
            }

            // Nothing is playing yet, so the ranked list replaces the current one.
            sourcesState.value = ranked
            // When the callback already started playback, the full list is only stored and a log
            // line records its size.
            if (playingEarly.started) {
                Log.i(
                    "SyvatiaTest",
                    "erken_oynuyor \u2192 tam liste yaln\u0131z listeye eklendi n=" + ranked.size
                )
            } else if (!manual && !autoPlayState.value && !PendingSelection.resumeRequested) {
                // Without a manual pick, autoplay or a resume request, the user is asked to choose
                // a source and the picker opens instead of playing; resumeRequested is read again
                // from PendingSelection here, not from the earlier local.
                loadingState.value = false
                errorMessageState.value = "Bir kaynak se\u00e7"
                sourcePickerState.value = true
            } else {
                // The flag passed to startPlayback is true only when the first ranked source
                // matches the remembered provider and audio type.
                val resumeMatches = hasMatchingSource(providerId, audioType, ranked)
                ranked.firstOrNull()?.name
                startPlayback(
                    scope, episodeState, config, appContext, playerViewState, switchingState, titleHintState,
                    playingUrlState, loadingState, errorMessageState, playerState, sortModeState, audioTracksState,
                    subtitleTracksState, selectedAudioTrackState, selectedSubtitleTrackState, resizeModeState,
                    bufferingState, durationState, failedKeysState, retryTimeState, retryCountState, autoSwitchState,
                    sourcesLoadedState, selectedKeyState, selectedUrlState, qualityState, fallbackSettingsState,
                    videoSizeState, aspectRatioState, speedState, savedIndexState, subtitleUrlState, sourcesState,
                    headersState, preferDubbingState, refererState, controllerVisibleState, 3000L, flowRef,
                    loadDurationState, attemptCountState, lastErrorState, errorCodeState, statusTextState,
                    resumePositionState, currentIndexState, toggleOptionState, skipRangeState, triedKeys,
                    introStartState, introEndState, nextEpisodeState, castState, pipState, fullscreenState,
                    ranked, resumeMatches, 134217728
                )
            }
            return
        }

        // A source was already handed in: keep it first and append the rest
        val others = ranked.filter { StreamLinkUtils.sourceKey(it) != StreamLinkUtils.sourceKey(pending) }
        // Same hint rule as for a chosen source: the display title only when it differs from the
        // pending source's name.
        titleHintState.value =
            if (displayTitle != null && !titlesMatch(pending.name, displayTitle)) displayTitle else null
        val merged = listOf(pending) + orderByTitle(others, pending, displayTitle)
        // Merged into the current list, which already holds the pending source, its alternatives
        // and anything the callback added.
        sourcesState.value = mergeSources(sourcesState.value, merged, sortModeState.value)
        // Waits for an ongoing switch so the failed key check below sees its result.
        while (switchingState.value) {
            delay(200L)
        }
        // Nothing further starts while auto switching is on; otherwise a pending source whose key
        // has already failed leads to the remaining non-failed sources, and a pending source that
        // has not failed restarts playback on the merged list.
        if (!autoSwitchState.value) {
            val pendingKey = StreamLinkUtils.sourceKey(pending)
            if (failedKeysState.value.contains(pendingKey)) {
                // The pending source itself drops out here because its key is in the failed set.
                val remaining = merged.filter {
                    !failedKeysState.value.contains(StreamLinkUtils.sourceKey(it)) &&
                        !isSameSource(it.name, titleHintState.value, it.url, playingUrlState.value)
                }
                remaining.size
                merged.size
                if (remaining.isEmpty()) {
                    loadingState.value = false
                    // The count in the message is the size of the merged list, including the
                    // failed pending source.
                    errorMessageState.value = "Bu i\u00e7erik i\u00e7in " + merged.size +
                        " kayna\u011f\u0131n hi\u00e7biri a\u00e7\u0131lmad\u0131. \u00dcstteki \"Kaynaklar\" listesinden elle deneyebilirsin."
                } else {
                    loadingState.value = true
                    startPlayback(
                        scope, episodeState, config, appContext, playerViewState, switchingState, titleHintState,
                        playingUrlState, loadingState, errorMessageState, playerState, sortModeState, audioTracksState,
                        subtitleTracksState, selectedAudioTrackState, selectedSubtitleTrackState, resizeModeState,
                        bufferingState, durationState, failedKeysState, retryTimeState, retryCountState,
                        autoSwitchState, sourcesLoadedState, selectedKeyState, selectedUrlState, qualityState,
                        fallbackSettingsState, videoSizeState, aspectRatioState, speedState, savedIndexState,
                        subtitleUrlState, sourcesState, headersState, preferDubbingState, refererState,
                        controllerVisibleState, 3000L, flowRef, loadDurationState, attemptCountState, lastErrorState,
                        errorCodeState, statusTextState, resumePositionState, currentIndexState, toggleOptionState,
                        skipRangeState, triedKeys, introStartState, introEndState, nextEpisodeState, castState,
                        pipState, fullscreenState, remaining, false, 201326592
                    )
                }
            } else {
                merged.size
                startPlayback(
                    scope, episodeState, config, appContext, playerViewState, switchingState, titleHintState,
                    playingUrlState, loadingState, errorMessageState, playerState, sortModeState, audioTracksState,
                    subtitleTracksState, selectedAudioTrackState, selectedSubtitleTrackState, resizeModeState,
                    bufferingState, durationState, failedKeysState, retryTimeState, retryCountState, autoSwitchState,
                    sourcesLoadedState, selectedKeyState, selectedUrlState, qualityState, fallbackSettingsState,
                    videoSizeState, aspectRatioState, speedState, savedIndexState, subtitleUrlState, sourcesState,
                    headersState, preferDubbingState, refererState, controllerVisibleState, 3000L, flowRef,
                    loadDurationState, attemptCountState, lastErrorState, errorCodeState, statusTextState,
                    resumePositionState, currentIndexState, toggleOptionState, skipRangeState, triedKeys,
                    introStartState, introEndState, nextEpisodeState, castState, pipState, fullscreenState,
                    merged, true, 134217728
                )
            }
        }
    }

    // Pure list helpers, also exposed as static methods on the class.
    companion object {
        // Moves the source with the given id to the front of the list
        @JvmStatic
        fun promoteSource(sourceId: String?, list: List<Account>): List<Account> {
            // A null source id leaves the list unchanged.
            sourceId ?: return list
            val index = list.indexOfFirst { it.sourceId == sourceId }
            // An index of 0 (already first) or -1 (absent) leaves the list unchanged; otherwise,
            // e.g. [a, b, c] with c's id gives [c, a, b].
            return if (index > 0) {
                listOf(list[index]) + list.filterIndexed { i, _ -> i != index }
            } else {
                list
            }
        }

        // True when the first source matches the remembered provider and, if given, its dubbing
        @JvmStatic
        fun hasMatchingSource(providerId: String?, audioType: String?, list: List<Account>): Boolean {
            // An empty list never matches.
            val first = list.firstOrNull() ?: return false
            // A "ks_" prefix is ignored on both sides, so "ks_abc" matches "abc"; a null
            // providerId gives false; a null audioType accepts either kind, "d" requires the first
            // source to be DUBLAJ and any other value requires it not to be.
            return providerId?.let { first.providerId.removePrefix("ks_") == it.removePrefix("ks_") } == true &&
                    (audioType == null || (StreamLinkUtils.audioKind(first) == AudioKind.DUBLAJ) == audioType.equals("d"))
        }
    }
}
