package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/** The source the recovery frames switch between: the player's resolved stream. */
typealias Source = ResolvedStream

/** The title the recovery frames play (its id, runtime and original language). */
typealias EpisodeController = MovieDetail

/**
 * PlaybackEventHandler's wrong-length step as the coroutine it launches: the code's SourceSwitchCoroutine over the
 * player the handler watches (its arguments in the handler's order: the source, the player, then the function's own).
 */
class SourceSwitch(private vararg val a: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = (a[1] as ExoPlayer).SourceSwitchCoroutine(
        c(a[0]), c(a[2]), c(a[3]), c(a[4]), c(a[5]), c(a[6]), c(a[7]), c(a[8]), c(a[9]), c(a[10]), c(a[11]), c(a[12]), c(a[13]), c(a[14]), c(a[15]), c(a[16]), c(a[17]), c(a[18]), c(a[19]), c(a[20]), c(a[21]), c(a[22]), c(a[23]), c(a[24]), c(a[25]), c(a[26]), c(a[27]), c(a[28]), c(a[29]), c(a[30]), c(a[31]), c(a[32]), c(a[33]), c(a[34]), c(a[35]), c(a[36]), c(a[37]), c(a[38]), c(a[39]), c(a[40]), c(a[41]), c(a[42]), c(a[43]), c(a[44]),
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> c(value: Any?): T = value as T

/**
 * The states the recovery frames hand on that the written player screen does not hold (the missing screen body's
 * subtitle, track, seek, cast and layout states, its timers); the frames only pass them along.
 */
class RecoveryStates {
    val filter = mutableStateOf<String?>(null)
    val episodeLoad = mutableStateOf<Int?>(null)
    val counter = mutableIntStateOf(0)
    /** One state per remaining slot (30 are handed on). */
    val slots: List<MutableState<Any?>> = List(30) { mutableStateOf<Any?>(null) }
    val timer: Any? = null
}
