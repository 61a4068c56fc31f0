package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The player's Back steps that PlayerBackHandler hands on to (written from it). */
object LocaleListProvider {
    /**
     * A source switch is pending when Back comes: the switch is carried out, the pending source played in the
     * session (its position and selection are the session's own).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resetPlayerView(
        resetPending: MutableState<Boolean>, resetSource: MutableState<*>, playerView: MutableState<*>, player: MutableState<*>,
        primaryIndex: MutableIntState?, secondaryIndex: MutableIntState?, scope: CoroutineScope?, context: Context,
        session: PlayerSession, resetPosition: MutableState<*>?, resetSelection: MutableState<*>?, sharedProgress: MutableState<*>?,
        autoPlay: Boolean,
    ) {
        resetPending.value = false
        (resetSource.value as? ResolvedStream)?.let { session.play(it) }
    }

    /** Leaving the player: its position goes to the continue-watching list while the player still holds it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun saveWatchProgress(
        session: PlayerSession, player: MutableState<*>, progressSource: MutableState<*>?, progressTarget: MutableState<*>?,
        progressExtra: MutableState<*>?, sharedProgress: MutableState<*>?, context: Context,
    ) {
        session.saveProgress()
    }
}
