package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.Tracks
import unnamed.aspectRatioOptions as screenAspectOptions
import androidx.media3.common.C
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/** A skip prompt over the video (GestureVideoView's overlay): the segment it skips, start and end in ms. */
typealias OverlayPrompt = Pair<Long, Long>

/** Lets one overlay action through at a time: another within [windowMs] of the last is dropped. */
class OverlayActionHandler(private val windowMs: Long = 1000L) {
    private var lastAt = 0L

    fun tryRun(): Boolean {
        val now = SystemClock.uptimeMillis()
        if (lastAt != 0L && now - lastAt < windowMs) return false
        lastAt = now
        return true
    }
}

/** The player screen's helpers that its views and countdowns call. */
object PlayerUiHelpers {
    /** Aspect ratio modes offered in the settings panel: key to label (the screen's list). */
    @JvmField
    val aspectRatioOptions: List<Pair<String, String>> = screenAspectOptions

    /** A track's label in the settings panel. */
    @JvmStatic
    fun getTrackLabel(group: Tracks.Group, index: Int): String = trackLabel(group, index)

    /** A main-menu row of the settings panel: its icon, the setting and its current value. */
    @JvmStatic
    @JvmName("DetailRow")
    @Composable
    fun DetailRow(title: String, value: String?, icon: Int?, focus: FocusRequester? = null, onClick: (() -> Unit)? = null) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 52.dp).then(if (focus != null) Modifier.focusRequester(focus) else Modifier)
                .clickable { onClick?.invoke() }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) Icon(painterResource(icon), null, tint = Color.White, modifier = Modifier.size(20.dp))
            Text(title, color = Color.White, fontSize = 16.sp, modifier = Modifier.weight(1f).padding(start = 12.dp))
            Text(value ?: "", color = Color(0xFFBBBBBB), fontSize = 14.sp)
        }
    }

    /** A choice row of the settings panel's lists, with a tick when selected (the Java's changed/default flags are its own). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ToggleButton(changed: Int, default: Int, composer: Composer, focus: FocusRequester?, onClick: (() -> Unit)?, label: String, selected: Boolean) =
        SettingsRows.toggle(composer, focus, onClick ?: {}, label, selected)

    /** Runs a skip prompt: the player seeks to the end of [segment], the prompt closes and the controls are asked to hide. */
    @Suppress("UNUSED_PARAMETER")
    fun seekThrottled(
        scope: CoroutineScope, hideRequest: MutableState<Boolean>, player: MutableState<ExoPlayer?>,
        prompt: MutableState<OverlayPrompt?>, segment: OverlayPrompt, handler: OverlayActionHandler
    ) {
        if (!handler.tryRun()) return
        val p = player.value ?: return
        prompt.value = null
        hideRequest.value = true
        p.seekTo(segment.second)
    }

    /** Whether a source's opening has ended: the state holds its outcome (true once ready, or the error), null while it opens. */
    fun isFinished(state: MutableState<Any?>): Boolean = state.value != null

    /** Logs the subtitles and sources the screen holds beside the player's text tracks. */
    fun logSubtitleTracks(subtitles: MutableState<*>, sources: MutableState<*>, player: ExoPlayer) {
        val texts = player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }.flatMap { g -> (0 until g.length).map { g.getTrackFormat(it).language } }
        Log.d("Oynatici", "altyazilar=${subtitles.value} kaynaklar=${sources.value} metin izleri=$texts")
    }
}
