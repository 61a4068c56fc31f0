package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.PlaybackException
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One title on the player screen: finds its streams, plays them in turn in an ExoPlayer, recovers from
 * failures through the code's recovery frames (PlaybackRecovery: decoder retry, the server proxy, no subtitle, the
 * next source; SourceSwitchCoroutine for a placeholder), saves the position and moves on to the next episode. The
 * frames run on this session as their scope and hand on its states (RecoveryStates holds the rest).
 */
class PlayerSession(private val context: Context, val media: MovieDetail, private val scope: CoroutineScope) : CoroutineScope by scope {
    val episode = mutableStateOf(media.playingEpisode)
    val status = mutableStateOf("Hazırlanıyor…")
    val loading = mutableStateOf(true)
    val streams = mutableStateOf<List<ResolvedStream>>(emptyList())
    val current = mutableStateOf<ResolvedStream?>(null)
    val player = mutableStateOf<ExoPlayer?>(null)
    val retryCount = mutableIntStateOf(0)
    /** Seconds left before the next episode starts; null when no next episode is coming. */
    val nextCountdown = mutableStateOf<Int?>(null)
    val message = mutableStateOf<String?>(null)
    /** Whether playback is on the TV (Cast). */
    val casting = mutableStateOf(false)
    /** Cues of a subtitle found for the title when its stream brings none (ExternalSubtitleTask). */
    val subtitleCues = mutableStateOf<List<SubtitleCue>>(emptyList())
    private var subtitleSearched = false
    private var subtitleJob: Job? = null

    private val tried = LinkedHashSet<String>()
    private val directFailed = mutableStateOf(false)
    private val subtitleFailed = mutableStateOf(false)
    /** The ids of the sources found to hold another title (SourceSwitchCoroutine). */
    private val failedIds = mutableStateOf<Set<String>>(emptySet())
    private val recovery = RecoveryStates()
    /** The player play() built; another published one is the recovery's, with the code's own handler on it. */
    private var own: ExoPlayer? = null
    /** Counts play() calls; only the latest one publishes its player. */
    private var playGen = 0
    private var durationChecked = false
    /** The settings: dubbed sources first, and trying the next source by itself after a failure. */
    private var dubFirst = false
    private val autoTry = mutableStateOf(true)
    private var loadJob: Job? = null
    /** The next episode's streams, found ahead while the current one plays. */
    private var prepared: Pair<EpisodeRef, List<ResolvedStream>>? = null
    private var prepareJob: Job? = null
    private var openJob: Job? = null
    private var nextJob: Job? = null
    /** How the playing source's opening ended: null while it opens, true once ready, else the error. */
    private val openOutcome = mutableStateOf<Any?>(null)
    /** The saved position of the playing title, in whole seconds (VideoDurationLoader), and its size state. */
    private val resumeSeconds = mutableStateOf<Int?>(null)
    private val resumeSize = mutableStateOf<Int?>(null)

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val p = player.value ?: return
            if (playbackState == Player.STATE_READY) onReady(p)
            if (playbackState == Player.STATE_ENDED) onEnded()
        }

        override fun onPlayerError(error: PlaybackException) = onError(error)

        // The audio track is chosen by TrackLanguageListener, added with this listener.
        override fun onTracksChanged(tracks: Tracks) {
            // Media whose tracks show no text track and no Turkish dub gets a subtitle searched for it, once a stream.
            if (!subtitleSearched && tracks.groups.any { it.type == C.TRACK_TYPE_VIDEO || it.type == C.TRACK_TYPE_AUDIO } &&
                tracks.groups.none { it.type == C.TRACK_TYPE_TEXT } && current.value?.audioLanguage != "tr-dublaj"
            ) {
                subtitleSearched = true
                val ep = episode.value
                subtitleJob = scope.launch(Dispatchers.Main) { ExternalSubtitleTask(media.tmdbId.toString(), media.imdbId, ep?.season, ep?.episode, current.value, subtitleCues, player).run() }
            }
        }
    }

    /** A player the recovery built (the stream without its subtitle): its opening ends the countdown. */
    private val published = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) opened(player.value ?: return)
        }
    }

    init {
        // The server route: the code's flag for it is set by none of its files (the screen body that set it is
        // not there); the player screen opens it.
        SubtitlePlayer.enabled = true
        launch { snapshotFlow { player.value }.collect { p -> if (p != null && p !== own) p.addListener(published) } }
    }

    /** Searches the streams of the current episode (or the movie) and plays the first. */
    fun load() {
        loadJob?.cancel()
        release()
        val ep = episode.value
        tried.clear(); directFailed.value = false; subtitleFailed.value = false; failedIds.value = emptySet(); retryCount.intValue = 0
        loading.value = true
        status.value = if (ep != null) "${ep.season}x${String.format("%02d", ep.episode)} hazırlanıyor…" else "Hazırlanıyor…"
        // On the main thread: the finder may resume on another, and the player is built and read on this one.
        loadJob = scope.launch(Dispatchers.Main) {
            // The source run's first step: the service is reachable only while its status file carries the live marker.
            if (!LiveStatusGate(loading, status).check()) return@launch
            dubFirst = runCatching { SettingsStore.isDubFirst(context) }.getOrDefault(false)
            autoTry.value = runCatching { SettingsStore.isAutoTry(context) }.getOrDefault(true)
            val ready = prepared?.takeIf { ep != null && it.first == ep }?.second
            prepared = null
            val found = ready ?: withContext(Dispatchers.IO) {
                runCatching { PlayerSources.find(context, media, ep) }.getOrDefault(emptyList())
            }
            // With the Turkish dub first in the settings, dubbed sources are tried before the others.
            streams.value = if (dubFirst) found.sortedBy { it.linkType != AudioKind.DUBLAJ } else found
            if (found.isEmpty()) {
                loading.value = false
                status.value = if (ep != null) "${ep.season}x${String.format("%02d", ep.episode)} için kaynak bulunamadı."
                else "Bu içerik için kaynak bulunamadı."
                return@launch
            }
            // A source chosen on the title's page (its source panel) plays first.
            val picked = (PlayerState.pendingSource as? ResolvedStream)?.takeIf { ep == null }
            PlayerState.pendingSource = null
            play(picked ?: streams.value.first())
        }
    }

    /** Plays [stream]: builds its player, resumes the saved position and counts down while it opens. */
    fun play(stream: ResolvedStream, viaProxy: Boolean = false) {
        release()
        current.value = stream
        tried.add(stream.url.orEmpty())
        durationChecked = false
        subtitleSearched = false
        subtitleCues.value = emptyList()
        loading.value = true
        val gen = ++playGen
        scope.launch {
            val res = if (viaProxy) stream.copy(url = SubtitlePlayer.buildProxyUrl(stream.url.orEmpty(), stream.referer)) else stream
            val p = runCatching { SubtitlePlayer.resolve(context, res) }.getOrElse { SubtitlePlayer.createPlayer(context, res, null) }
            p.addListener(listener)
            p.addListener(TrackLanguageListener(p, media, current))
            val ep = episode.value
            if (PlayerState.resumeFromHistory) {
                VideoDurationLoader(resumeSeconds, stream.url, context, media, ep, resumeSize).load()
                val saved = (resumeSeconds.value ?: 0) * 1000L
                if (saved > 0) p.seekTo(saved)
            }
            p.prepare()
            p.playWhenReady = true
            if (gen != playGen) { p.release(); return@launch }
            own = p
            player.value = p
            startOpenCountdown(stream)
        }
    }

    /**
     * While a source opens, the status counts the seconds (SourceSwitchCountdown); after [OPEN_TIMEOUT_S] the next
     * source is tried.
     */
    private fun startOpenCountdown(stream: ResolvedStream) {
        openJob?.cancel()
        openOutcome.value = null
        openJob = scope.launch {
            launch { SourceSwitchCountdown(OPEN_TIMEOUT_S * 1000L, stream, openOutcome, status)(this) }
            delay(OPEN_TIMEOUT_S * 1000L)
            if (loading.value) nextSource("zaman aşımı")
        }
    }

    /** The first READY: a video far shorter than the title is a placeholder and the next source is tried. */
    fun onReady(p: ExoPlayer) {
        opened(p)
        if (durationChecked) return
        durationChecked = true
        val expected = episode.value?.runtime ?: media.runtime ?: 0
        val duration = runCatching { p.duration }.getOrDefault(0L)
        // Placeholder means a known duration from 1 ms up to 299 999 ms, unless the title itself is short: reported,
        // then the code's switch to a source not found wrong yet.
        if (duration in 1L..<(5 * 60 * 1000L) && expected !in 1..<15) {
            report("yer tutucu video ${duration / 1000}sn")
            launch { SourceSwitch(current.value, p, streams.value, episode.value, context, media, *switchStates()).invoke(this) }
        }
    }

    /** The playing source opened: the countdown ends, the next episode is found ahead, the quality and match are kept. */
    private fun opened(p: ExoPlayer) {
        openOutcome.value = true
        loading.value = false
        status.value = ""
        prepareNext()
        // The source opened: its quality goes to the backend's card and its match in the ledger is confirmed.
        current.value?.source?.let { provider ->
            KaliteCache.kaydet(media.tmdbId, p.videoSize.height, media.type, provider)
            scope.launch { loadEpisodeCoroutine(context, media, provider, episode.value) }
        }
        // The played source goes into the ledger as "oynadi" evidence, so a later search tries it again.
        current.value?.let { stream -> scope.launch { PlaybackEventJob(context, media, stream, episode.value)() } }
    }

    /** Recovery after a playback error: the code's PlaybackRecovery over this session's states. */
    fun onError(error: PlaybackException) {
        openOutcome.value = error
        val p = player.value ?: return
        val stream = current.value ?: return
        val r = recovery
        val x = r.slots
        val frame = PlaybackRecovery(
            error, p, streams.value, stream, context, media, current, player, retryCount, autoTry, status, loading, tried,
            r.filter, this, directFailed, subtitleFailed, episode.value, r.episodeLoad, failedIds,
            x[0], x[1], x[2], x[3], x[4], x[5], x[6], r.counter, x[7], x[8], r.timer, x[9], x[10], x[11], x[12], x[13], x[14],
            x[15], x[16], x[17], r.timer, r.timer, x[18], x[19], x[20], x[21], null
        )
        @Suppress("UNCHECKED_CAST")
        launch(block = frame as suspend CoroutineScope.() -> Unit)
    }

    /**
     * SourceSwitch's arguments after the title, in PlaybackEventHandler's order: the player state, the attempts, the
     * wrong ids, the playing source, the tried addresses, the filter, the setting, the status, the busy flag, this
     * scope, then the states only handed on.
     */
    private fun switchStates(): Array<Any?> {
        val r = recovery
        val x = r.slots
        return arrayOf(
            player, retryCount, failedIds, current, tried, r.filter, autoTry, status, loading, this,
            x[0], x[1], x[2], x[3], x[4], x[5], x[6], r.counter, x[7], x[8], r.timer, x[9], x[10], x[11], x[12], x[13], x[14],
            x[15], x[16], x[17], r.timer, r.timer, r.episodeLoad, directFailed, subtitleFailed, x[18], x[19], x[20], x[21], null
        )
    }

    /** The recovery frames' relaunch (launchPlaybackCoroutine): the playing source again if it is listed, else the first. */
    fun playFrom(list: List<ResolvedStream>) {
        val playing = current.value
        val next = list.firstOrNull { it == playing } ?: list.firstOrNull()
            ?: return giveUp("Bu kaynak açılmadı. Üstteki \"Kaynaklar\" listesinden başka bir kaynak seçebilirsin.")
        if (next != playing) {
            directFailed.value = false
            subtitleFailed.value = false
        }
        play(next, viaProxy = next == playing && directFailed.value)
    }

    /** Moves to the first stream not tried yet ([reason] says why); when none is left, playback stops. */
    fun nextSource(@Suppress("UNUSED_PARAMETER") reason: String) {
        val next = streams.value.firstOrNull { it.url.orEmpty() !in tried }
        if (next == null) return giveUp("Bu kaynak açılmadı. Üstteki \"Kaynaklar\" listesinden başka bir kaynak seçebilirsin.")
        directFailed.value = false
        subtitleFailed.value = false
        play(next)
    }

    private fun giveUp(text: String) {
        release()
        openJob?.cancel()
        loading.value = false
        status.value = text
    }

    /** At the end of an episode the next one starts after a 10 s countdown; a movie just saves. */
    fun onEnded() {
        saveProgress()
        val next = nextEpisode() ?: return
        nextJob?.cancel()
        nextJob = scope.launch {
            for (s in 10 downTo 1) {
                nextCountdown.value = s
                delay(1000L)
            }
            nextCountdown.value = null
            playEpisode(next)
        }
    }

    /** Finds the next episode's streams while this one plays, so the next episode starts at once. */
    private fun prepareNext() {
        val next = nextEpisode() ?: return
        if (prepared?.first == next || prepareJob?.isActive == true) return
        prepareJob = scope.launch {
            val streams = withContext(Dispatchers.IO) { runCatching { PlayerSources.find(context, media, next) }.getOrDefault(emptyList()) }
            if (streams.isNotEmpty()) prepared = next to streams
        }
    }

    fun cancelNext() {
        nextJob?.cancel()
        nextCountdown.value = null
    }

    /** The episode after the current one: the next in its season, else the first of the next season. */
    fun nextEpisode(): EpisodeRef? {
        val ep = episode.value ?: return null
        val seasons = media.seasons.orEmpty().filterIsInstance<Season>().filter { it.number > 0 }
        val season = seasons.firstOrNull { it.number == ep.season }
        if (season != null && ep.episode < season.epCount) return EpisodeRef(ep.season, ep.episode + 1)
        val following = seasons.filter { it.number > ep.season }.minByOrNull { it.number } ?: return null
        return if (following.epCount > 0) EpisodeRef(following.number, 1) else null
    }

    fun playEpisode(ep: EpisodeRef) {
        saveProgress()
        cancelNext()
        episode.value = ep
        media.playingEpisode = ep
        load()
    }

    /**
     * Saves the position in the continue-watching list (a finished title leaves it) through the code's
     * subtitleSyncCoroutine (the source, "d" for a dubbed link or "o", then the device ledger's sync). It runs on the
     * app's scope, so it completes after the screen has closed.
     */
    fun saveProgress(): Job? {
        val p = player.value ?: return null
        val ep = episode.value
        val position = p.currentPosition
        val duration = p.duration
        val stream = current.value
        val item = ComponentHost(
            media.tmdbId, media.type, media.title ?: "", media.originalTitle, media.poster, media.backdrop,
            media.overview, media.date?.take(4).orEmpty(), media.imdbId, media.runtime
        )
        val playing = mutableStateOf(stream)
        return AppScope.launch { subtitleSyncCoroutine(this, context, item, ep, position, duration, playing) }
    }

    /** "Yanlış video": tells the backend this source plays something else, then tries the next one. */
    fun reportWrongVideo() {
        scope.launch {
            val ok = reportNow("yanlış video")
            message.value = if (ok) "Bildirildi, teşekkürler." else "Bildirim gönderilemedi."
        }
        nextSource("yanlış video")
    }

    private suspend fun reportNow(durum: String): Boolean {
        val ep = episode.value
        return runCatching {
            ApiClient.report(
                context, media.type, media.tmdbId, media.title ?: "", ep?.season, ep?.episode,
                listOfNotNull(current.value?.source, current.value?.url), durum, "oynatici"
            )
        }.getOrDefault(false)
    }

    private fun report(durum: String) {
        scope.launch { reportNow(durum) }
    }

    /**
     * The item the TV plays: the stream through the server proxy (a TV sends no referer), titled with the episode
     * (" · S1B4"), with its subtitle.
     */
    fun castItem(stream: ResolvedStream): MediaItem {
        val url = stream.url.orEmpty()
        val ep = episode.value
        val builder = MediaItem.Builder()
            .setUri(SubtitlePlayer.buildProxyUrl(url, stream.referer))
            .setMimeType(SubtitlePlayer.getMimeType(url, stream.mimeHint))
            .setMediaMetadata(MediaMetadata.Builder().setTitle((media.title ?: "") + (if (ep != null) " \u00b7 S${ep.season}B${ep.episode}" else "")).build())
        val sub = stream.subtitleUrl?.replace("\\/", "/")?.trim()
        if (sub != null && sub.startsWith("http")) {
            val isSrt = sub.contains(".srt", true) && !sub.contains(".vtt", true)
            builder.setSubtitleConfigurations(listOf(
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(SubtitlePlayer.buildShiftedUrl(sub, stream.referer)))
                    .setMimeType(if (isSrt) MimeTypes.APPLICATION_SUBRIP else MimeTypes.TEXT_VTT)
                    .setLanguage("tr").setLabel("T\u00fcrk\u00e7e").setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()
            ))
        }
        return builder.build()
    }

    /** A Cast session started: the TV plays on from the phone's position and the phone pauses. */
    fun castTo(cast: Player) {
        val stream = current.value ?: return
        val local = player.value
        // Before the item: CastPlayer loads it with autoplay as playWhenReady stands, and a play asked before the
        // receiver's first status is not sent.
        cast.playWhenReady = true
        cast.setMediaItem(castItem(stream), local?.currentPosition ?: 0L)
        cast.prepare()
        local?.pause()
        casting.value = true
    }

    /** The Cast session ended: the phone plays on from the TV's position. */
    fun backFromCast(cast: Player) {
        casting.value = false
        val position = runCatching { cast.currentPosition }.getOrDefault(0L)
        player.value?.let { it.seekTo(position); it.play() }
    }

    fun release() {
        openJob?.cancel()
        subtitleJob?.cancel()
        player.value?.let { p ->
            p.removeListener(listener)
            p.removeListener(published)
            p.release()
        }
        player.value = null
    }

    companion object {
        const val OPEN_TIMEOUT_S = 15
    }
}
