package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

suspend fun subtitleSyncCoroutine(
    coroutineScope: CoroutineScope,
    context: Context,
    request: ComponentHost,
    playerControls: ActionTarget,
    totalDurationMs: Long,
    hiddenProgressMs: Long,
    titleState: MutableState<Bundle2?>
) {
    // Save failures are caught, so the ledger sync below still runs.
    coroutineScope.runCatching {
        val currentTitle = titleState.value
        val title = currentTitle?.title
        // "d" for dubbed links, "o" otherwise, null when no title is held.
        val watchedType = currentTitle?.let { resolvedTitle ->
            if (StreamLinkUtils.getLinkType(resolvedTitle) == AudioKind.DUBLAJ) "d" else "o"
        }

        WatchListStore.saveProgress(
            context,
            request,
            playerControls,
            totalDurationMs,
            hiddenProgressMs,
            title,
            watchedType,
            currentTitle?.detail
        )
    }

    // Sync errors are swallowed as well.
    runCatching { LedgerSync.runSync(context) }
}
