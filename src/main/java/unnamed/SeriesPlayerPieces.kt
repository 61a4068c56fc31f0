package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/*
 * App pieces the short-series player (SeriesUiKt.PlayerScreen, its phone and TV layouts, the episode picker and the
 * seek bar) names but the code lacks, written from those calls: its effects (history, the episode's source, the
 * listeners, the position), its actions (episodes, seeking, play/pause, 2x, the picker), its gestures and keys, and the
 * composable contents it hands to layouts (the video surface, the subtitles, the picker's episodes, the TV seek bar).
 */

/** A composable body called with the composer the Java passes (the compiled form of a composable lambda). */
internal fun <S> composeWith(body: @Composable S.() -> Unit, scope: S, composer: Composer, changed: Int) =
    ComposableBodies.invoke(body, scope, composer, changed)

/** With no series to play, the screen closes. */
class PlayerPrepare(private val onKapat: () -> Unit, @Suppress("unused") private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onKapat()
}

/** The series' history: the episode last watched (1 at first) and where it stopped, to go on from there. */
class PlayerInitializer(
    private val context: Context, private val series: PlaybackConfig, private val resumePosition: MutableLongState,
    private val episode: MutableIntState, @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (last, position) = WatchListStore.getSeasonEpisodeCount(context, series)
        resumePosition.longValue = position
        episode.intValue = last
    }
}

/** When the screen goes, its progress is saved and the player released (PlayerReleaser). */
class PlayerListenerSetup(
    private val player: ExoPlayer, private val episode: MutableIntState, private val context: Context, private val series: PlaybackConfig,
    @Suppress("unused") private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = PlayerReleaser(player, episode, context, series)
}

/** Back: an open episode picker closes first, else the player. */
class PlayerActionWrapper(private val onKapat: () -> Unit, private val pickerVisible: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (pickerVisible.value) pickerVisible.value = false else onKapat()
    }
}

/** The app leaving the screen (stopped): playback pauses and the progress is saved; back again, it plays on. */
class TrackInit(
    private val owner: LifecycleOwner, private val player: ExoPlayer, private val episode: MutableIntState, private val context: Context,
    private val series: PlaybackConfig, @Suppress("unused") private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    SeriesUiKt.saveWatchProgress(player, GlobalScope, episode, context, series)
                    player.pause()
                }
                Lifecycle.Event.ON_START -> player.play()
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = owner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * An episode's source (SeriesRepository.loadEpisodeSource: the series, then its fallback ids) prepared on the player,
 * from the history's position for the first one; its site's page as Referer, its Turkish subtitles (the source's
 * label) as a side track. Before the history is read (episode 0) nothing is done.
 */
class PrepareMediaContinuation(
    private val series: PlaybackConfig, private val factory: OkHttpDataSource.Factory, private val player: ExoPlayer,
    private val episode: MutableIntState, private val status: MutableState<String>, private val hasSubtitles: MutableState<Boolean>,
    private val cues: MutableState<List<Cue>>, private val resumePosition: MutableLongState, @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val number = episode.intValue
        if (number <= 0) return
        status.value = "B\u00f6l\u00fcm haz\u0131rlan\u0131yor\u2026"
        cues.value = emptyList()
        val candidates = listOf(series) + series.fallbacks.map {
            PlaybackConfig(it, series.title, series.posterUrl, series.episodeCount, series.type, series.genres, emptyList())
        }
        val source = withContext(Dispatchers.IO) {
            candidates.firstNotNullOfOrNull { runCatching { SeriesRepository.loadEpisodeSource(it, number) }.getOrNull() }
        }
        if (source == null) {
            status.value = "B\u00f6l\u00fcm bulunamad\u0131."
            return
        }
        // The player on its own (main) thread again.
        withContext(Dispatchers.Main.immediate) { prepare(source) }
    }

    private fun prepare(source: VideoSource) {
        source.referer?.let { factory.setDefaultRequestProperties(mapOf("Referer" to it)) }
        val item = MediaItem.Builder().setUri(source.videoUrl)
        val subtitle = source.label
        if (subtitle != null) {
            item.setSubtitleConfigurations(listOf(
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                    .setMimeType(if (subtitle.substringBefore('?').endsWith(".srt")) MimeTypes.APPLICATION_SUBRIP else MimeTypes.TEXT_VTT)
                    .setLanguage("tr").setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
            ))
        }
        hasSubtitles.value = subtitle != null
        player.setMediaItem(item.build(), resumePosition.longValue)
        resumePosition.longValue = 0L
        player.prepare()
        status.value = ""
    }
}

/** While the screen shows, the progress is saved every 15 s of playing. */
class PlayerWatcher(
    private val player: ExoPlayer, private val scope: CoroutineScope, private val episode: MutableIntState, private val context: Context,
    private val series: PlaybackConfig, @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effect: CoroutineScope) {
        while (effect.isActive) {
            delay(15_000)
            if (player.isPlaying) SeriesUiKt.saveWatchProgress(player, scope, episode, context, series)
        }
    }
}

/** The position and duration, read from the player twice a second. */
class BufferObserver(
    private val player: ExoPlayer, private val position: MutableLongState, private val duration: MutableLongState,
    @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            position.longValue = player.currentPosition.coerceAtLeast(0L)
            duration.longValue = player.duration.coerceAtLeast(0L)
            delay(500)
        }
    }
}

/** The listener's removal when the screen's listener effect ends. */
class PlayerRemover(@Suppress("unused") private val kind: Int, private val player: ExoPlayer, private val listener: Player.Listener) : DisposableEffectResult {
    override fun dispose() = player.removeListener(listener)
}

/** An episode's progress saved into the watch history (WatchListStore.updateShortProgress). */
open class SaveProgressAction(
    private val context: Context, private val series: PlaybackConfig, private val episode: Int, private val position: Long,
    private val duration: Long, @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WatchListStore.updateShortProgress(context, series, episode, position, duration)
}

/** The same save, as the player's release runs it. */
class SavePlaybackPosition(context: Context, series: PlaybackConfig, episode: Int, position: Long, duration: Long, unused: Any?) :
    SaveProgressAction(context, series, episode, position, duration, unused)

/** The video surface: the player's view, without its own controls (the screen draws them). */
class PlayerBinder(private val player: ExoPlayer, @Suppress("unused") private val kind: Int) : Function3<Modifier, Composer, Int, Unit> {
    private val body: @Composable Modifier.() -> Unit = {
        AndroidView(factory = { PlayerView(it).apply { useController = false } }, modifier = this, update = { it.player = player })
    }

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) = composeWith(body, modifier, composer, changed)
}

/** The subtitle layer: the cues at the bottom, or where the cue puts them ("Kendi yeri"); larger on a TV. */
class ControlsContent(private val isTv: Boolean, private val cues: State<List<Cue>>, private val atBottom: State<Boolean>) :
    Function3<Modifier, Composer, Int, Unit> {
    private val body: @Composable Modifier.() -> Unit = {
        val list = cues.value
        val line = list.firstOrNull()?.takeIf { it.lineType == Cue.LINE_TYPE_FRACTION && it.line != Cue.DIMEN_UNSET }?.line
        val alignment = if (atBottom.value || line == null) Alignment.BottomCenter else BiasAlignment(0f, (line * 2 - 1).coerceIn(-1f, 1f))
        Box(this.fillMaxSize()) {
            SeriesUiKt.SubtitleCues(list, atBottom.value, isTv, Modifier.align(alignment).padding(bottom = if (atBottom.value) 24.dp else 0.dp), currentComposer, 0)
        }
    }

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) = composeWith(body, modifier, composer, changed)
}

/** The subtitle row's lines: one shadowed text per cue. */
class SubtitleCuesContent(@Suppress("unused") private val bottomAligned: Boolean, private val cues: List<*>, @Suppress("unused") private val largeText: Boolean, private val fontSize: Long) :
    Function3<FlowRowScope, Composer, Int, Unit> {
    private val body: @Composable FlowRowScope.() -> Unit = {
        for (cue in cues) SeriesUiKt.SubtitleCueText(fontSize, cue as Cue, currentComposer)
    }

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composeWith(body, scope, composer, changed)
}

/** The episode picker's sheet: the series' title and its episodes' numbers, the current one marked; a number picks it. */
class EpisodePickerContent(private val series: PlaybackConfig, private val isTv: Boolean, private val episode: Int, private val onSelect: (Int) -> Unit) :
    Function3<ColumnScope, Composer, Int, Unit> {
    private val body: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(series.title, color = Color.White, fontWeight = FontWeight.SemiBold, fontSize = 17.sp)
            Text("${series.episodeCount} b\u00f6l\u00fcm", color = Color(0xFFA0A4B4), fontSize = 13.sp, modifier = Modifier.padding(bottom = 12.dp))
            LazyVerticalGrid(GridCells.Adaptive(if (isTv) 64.dp else 52.dp), Modifier.heightIn(max = 420.dp)) {
                items(series.episodeCount, key = { it + 1 }) { index ->
                    val number = index + 1
                    Box(
                        Modifier.padding(4.dp).size(if (isTv) 56.dp else 46.dp)
                            .background(if (number == episode) Color(ShortSeriesScreens.primaryColor.toULong()) else Color(0xFF2A2D3C), RoundedCornerShape(10.dp))
                            .clickable { onSelect(number) },
                        contentAlignment = Alignment.Center,
                    ) { Text("$number", color = Color.White, fontWeight = if (number == episode) FontWeight.Bold else FontWeight.Normal) }
                }
            }
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(body, scope, composer, changed)
}

/** The TV layout's seek bar while it shows (no gestures: the keys seek). */
class ProgressBarContent(private val position: Long, private val duration: Long) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = {
        SeriesUiKt.PlaybackProgress(position, duration, Modifier.fillMaxWidth().padding(12.dp), null, currentComposer, 0, 8)
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composeWith(body, scope, composer, changed)
}

/** Another episode (within the series', SeriesUiKt.selectEpisode): kind 0 the phone's swipe and picker, 1 the TV's keys. */
class EpisodeSelect(private val series: PlaybackConfig, private val episode: MutableIntState, @Suppress("unused") private val kind: Int) : (Int) -> Unit {
    override fun invoke(number: Int) = SeriesUiKt.selectEpisode(series, episode, number)
}

/** A seek by the given milliseconds (back when negative), kept within the episode. */
class PlayerSeek(private val player: ExoPlayer, @Suppress("unused") private val kind: Int) : (Long) -> Unit {
    override fun invoke(by: Long) {
        val duration = player.duration
        val target = (player.currentPosition + by).coerceAtLeast(0L)
        player.seekTo(if (duration > 0) target.coerceAtMost(duration) else target)
    }
}

/** Play or pause. */
class PlayerPlayPause(private val player: ExoPlayer, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = if (player.isPlaying) player.pause() else player.play()
}

/** Kind 0: a seek to the given position (the seek bar). Kind 1: held down, the episode plays at 2x ("2x ▸▸"). */
class PlayerRewind(private val player: ExoPlayer, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) player.seekTo((value as Long).coerceAtLeast(0L)) else player.setPlaybackSpeed(if (value as Boolean) 2f else 1f)
    }
}

/** The picker shown (kind 8, "Bölümler") or closed (kind 7). */
class VisibilityToggle(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = kind == 8
    }
}

/** The TV layout takes the focus (its keys) once it is laid out. */
class ControlsLaunch(private val focusRequester: FocusRequester, @Suppress("unused") private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitFrame()
        runCatching { focusRequester.requestFocus() }
    }
}

/** The TV seek bar shows on a key or a change; while playing it hides after 4 s. */
class VolumeHandler(private val playing: Boolean, private val visible: MutableState<Boolean>, @Suppress("unused") private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
        if (playing) {
            delay(4_000)
            visible.value = false
        }
    }
}

/** The phone's vertical swipe: up (past 120 px) the next episode, down the one before ("Sonraki bölüm için yukarı kaydır"). */
class SwipeHandler(private val onSelectEpisode: (Int) -> Unit, private val episode: Int, private val offset: MutableFloatState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(
            onDragEnd = {
                when {
                    offset.floatValue < -120f -> onSelectEpisode(episode + 1)
                    offset.floatValue > 120f -> onSelectEpisode(episode - 1)
                }
                offset.floatValue = 0f
            },
            onDragCancel = { offset.floatValue = 0f },
        ) { _, dy -> offset.floatValue += dy }
    }
}

/** The phone's taps: a tap plays or pauses, a double tap on a side seeks 5 s, a long press plays at 2x while held. */
class ControlsPointer(
    private val onSeekBy: (Long) -> Unit, private val onHold: (Any?) -> Unit, private val boosted: MutableState<Boolean>, private val onTogglePlay: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = { at -> onSeekBy(if (at.x < size.width / 2f) -5_000L else 5_000L) },
            onLongPress = {
                boosted.value = true
                onHold(true)
            },
            onPress = {
                tryAwaitRelease()
                if (boosted.value) {
                    boosted.value = false
                    onHold(false)
                }
            },
            onTap = { onTogglePlay() },
        )
    }
}

/** The seek bar's tap: to the tapped share of the episode. */
class SeekTapHandler(private val duration: Long, private val onSeek: (Long) -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { at -> onSeek((at.x / size.width.coerceAtLeast(1) * duration).toLong()) }
    }
}

/** The seek bar's drag: the dragged share shows while dragging (the bar thickens), and the player seeks there at its end. */
class SeekDragHandler(private val dragFraction: MutableState<Float?>, private val onSeek: (Long) -> Unit, private val duration: Long, private val fraction: Float) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragStart = { dragFraction.value = fraction },
            onDragEnd = {
                dragFraction.value?.let { onSeek((it * duration).toLong()) }
                dragFraction.value = null
            },
            onDragCancel = { dragFraction.value = null },
        ) { change, _ -> dragFraction.value = (change.position.x / size.width.coerceAtLeast(1)).coerceIn(0f, 1f) }
    }
}

/** A watch-list card's click (SeriesUiKt.SeriesCard): its series to the player. */
class EpisodeClickAction(@Suppress("unused") private val kind: Int, private val onClick: (Any?) -> Unit, private val series: PlaybackConfig) : () -> Unit {
    override fun invoke() = onClick(series)
}
