package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Pre-resolves the sources of the item that follows [item].
 *
 * Flow:
 *   1. Find the next item after [item] (via [findNextItem])
 *   2. Stop unless [isFutureDate] holds for it
 *   3. Resolve streams for it
 *   4. Filter sources by source and audio preference
 *   5. Resolve the best source within 30 seconds
 *   6. Store result in [SyvatiaApi.lastResult]
 */
internal suspend fun contentLoadCoroutine(
    context: Context,
    config: ComponentHost,
    bundle: Bundle2?,
    item: ActionTarget,
    state: MutableState<Pair<ActionTarget, List<Bundle2>>?>,
) {
    // Any failure or null from findNextItem means there is nothing to prefetch, so the function
    // returns quietly.
    val t = System.currentTimeMillis()
    val q = try {
        findNextItem(config, item)
    } catch (_: Throwable) { null } ?: return
    if (!isFutureDate(q)) return

    // Both flags are saved here and written back after resolveStreams, so changes made while
    // resolving streams do not outlive this prefetch.
    val sv = SyvatiaApi.cachedFlag
    val disabled = SyvatiaApi.apiDisabledFlag

    // Resolve streams from all providers for this item
    val streams = try {
        SyvatiaApi.resolveStreams(
            config.title, config.type, config.country.take(4),
            config.imdbId, q, config.quality ?: "", config.episode ?: 0,
            context, config.id, null, config.source,
        )
    } catch (_: Throwable) { null } ?: emptyList()

    SyvatiaApi.cachedFlag = sv
    SyvatiaApi.apiDisabledFlag = disabled

    // With no streams, the UI state and the cache stay as they were.
    if (streams.isEmpty()) return

    // Update UI state with the prefetched item
    state.value = Pair(q, streams)

    // Determine desired audio + language preferences from user settings/history
    val history = WatchListStore.findLatestEntry(context, config.id, q.season, q.episode)
    // An unfinished history entry with a language wins. Otherwise the bundle name is used, or the
    // latest poster when there is no bundle.
    val seasonLanguage = if (history != null && !history.finished && history.language != null) {
        history.language
    } else {
        if (bundle != null) bundle.name else WatchListStore.getLatestPoster(context, config.id, q.season, q.episode)
    }
    val dubFirst = AppSettings.loadDubFirst(context)
    // History audio comes first, then "d" when dubbing is preferred, then the bundle's link type
    // (DUBLAJ gives "d", anything else "o"). It stays null with no bundle and no dub preference.
    val audioTag = if (history != null && !history.finished) {
        history.audio ?: if (dubFirst) "d" else if (bundle != null) (if (bundle.getLinkType() != AudioKind.DUBLAJ) "o" else "d") else null
    } else {
        if (dubFirst) "d" else if (bundle != null) (if (bundle.getLinkType() != AudioKind.DUBLAJ) "o" else "d") else null
    }

    // Pick the best-matching source
    val best = filterSources(streams, config, q, dubFirst, seasonLanguage, audioTag).firstOrNull() ?: return

    // Resolve the source URL within 30 seconds
    val resolved = try {
        // A timeout and a thrown error both give null, so nothing is cached.
        withTimeoutOrNull(30_000L) { SyvatiaApi.resolveLink(best, config, q) }
    } catch (_: Throwable) { null }

    // Cache the result for instant playback when the user selects next episode
    if (resolved != null && resolved.url != null) {
        // Only a result with a URL is cached, stamped with the time it was resolved.
        SyvatiaApi.lastResult = Snapshot(
            SyvatiaApi.buildCacheKey(best, q), resolved, System.currentTimeMillis(),
        )
    }
    q.season
    streams.size
    best.name
    System.currentTimeMillis()
}
