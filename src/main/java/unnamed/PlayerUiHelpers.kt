package unnamed

import android.os.SystemClock
import android.util.Log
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
