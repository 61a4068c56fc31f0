/*
 * Saves playback progress for the current stream, then runs the ledger sync. Each step is wrapped
 * in runCatching, so a failed save does not skip the sync and no failure reaches the caller.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun subtitleSyncCoroutine(
    coroutineScope: CoroutineScope,
    context: Context,
    request: ComponentHost,
    playerControls: EpisodeRef?,
    totalDurationMs: Long,
    hiddenProgressMs: Long,
    titleState: MutableState<ResolvedStream?>
) {
    coroutineScope.runCatching {
        val currentTitle = titleState.value
        val title = currentTitle?.source
        // With no stream, the source, type and url are all null. Otherwise DUBLAJ links record "d"
        // and every other kind records "o".
        val watchedType = currentTitle?.let { resolvedTitle ->
            if (resolvedTitle.linkType == AudioKind.DUBLAJ) "d" else "o"
        }

        WatchListStore.saveProgress(
            context,
            request,
            playerControls,
            totalDurationMs,
            hiddenProgressMs,
            title,
            watchedType,
            currentTitle?.url
        )
    }

    runCatching { LedgerSync.runSync(context) }
}
