/*
 * Loads sources for the selected episode and, when a non-blank link comes back, rebuilds playback
 * from where the current player stands. A failing or null load, a blank link or an empty player
 * state ends the call without changing anything. The position and play-when-ready flag are read
 * from the old player before PlayerSetupRoutine is launched in the given scope, so setup can
 * resume from them.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PlaybackSnapshotLoader(
    intentArgs: ArrayList<Any?>,
    detail: MovieDetail,
    episodeKey: MutableState<Any?>,
    scope: CoroutineScope,
    players: MutableState<Any?>,
    context: Context,
    snapshot: MutableState<Any?>,
    forceRestart: MutableState<Boolean>,
    statusMessage: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
) {
    // Any exception from the load, including a failed cast to LoadResult, becomes null.
    val fetchResult = runCatching {
        SearchRepository.loadSources(
            api = intentArgs,
            detail = detail,
            key = episodeKey.value as EpisodeRef?,
            orientation = if (AppConfig.enabled) 1 else 3,
            raw = true,
        ) as LoadResult?
    }.getOrNull()

    // Only a result with a usable link is played
    val sourceResult = fetchResult?.takeIf { !it.source.link.isNullOrBlank() }
    intentArgs.size
    sourceResult?.detail?.title
    if (sourceResult == null) return

    // Without a player there is no position to carry over, so nothing is set up.
    val activePlayer = players.value as ExoPlayer? ?: return
    // Captured before the launch, since setup may replace this player.
    val resumePositionMs = activePlayer.currentPosition
    val previousPlayWhenReady = activePlayer.playWhenReady

    scope.launch {
        PlayerSetupRoutine(
            previousPlayer = activePlayer,
            resumePositionMs = resumePositionMs,
            previousPlayWhenReady = previousPlayWhenReady,
            itemDetail = sourceResult,
            context = context,
            selectedSourceUrl = snapshot,
            resumeRequested = forceRestart,
            detail = detail,
            players = players,
            statusMessage = statusMessage,
            errorMessage = errorMessage,
        )
    }
}
