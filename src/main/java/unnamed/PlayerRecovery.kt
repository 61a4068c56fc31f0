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
class SourceSwitch(private vararg val args: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = (args[1] as ExoPlayer).SourceSwitchCoroutine(
        cast(args[0]), cast(args[2]), cast(args[3]), cast(args[4]), cast(args[5]), cast(args[6]), cast(args[7]), cast(args[8]), cast(args[9]), cast(args[10]), cast(args[11]), cast(args[12]), cast(args[13]), cast(args[14]), cast(args[15]), cast(args[16]), cast(args[17]), cast(args[18]), cast(args[19]), cast(args[20]), cast(args[21]), cast(args[22]), cast(args[23]), cast(args[24]), cast(args[25]), cast(args[26]), cast(args[27]), cast(args[28]), cast(args[29]), cast(args[30]), cast(args[31]), cast(args[32]), cast(args[33]), cast(args[34]), cast(args[35]), cast(args[36]), cast(args[37]), cast(args[38]), cast(args[39]), cast(args[40]), cast(args[41]), cast(args[42]), cast(args[43]), cast(args[44]),
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> cast(value: Any?): T = value as T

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
