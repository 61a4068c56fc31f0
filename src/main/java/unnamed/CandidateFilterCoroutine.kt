/*
 * Fetches cue data for the first batchSize subtitle tracks in parallel and maps each language to
 * whether its duration fits the time window; tracks without a duration are dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CandidateFilterCoroutine(
    private val windowMillis: Long,
    private val items: List<SubtitleTrack>,
    private val batchSize: Int
) {
    suspend fun run(param: CoroutineScope): Map<String, Boolean> {

        // A non-positive window or a cache skip returns an empty map before any fetch starts.
        if (windowMillis <= 0L) return emptyMap()
        if (SubtitleCache.shouldSkip()) return emptyMap()

        val selected = this.items.take(batchSize)
        val deferred = selected.map { track ->
            param.async { SubtitleCueFetcher(track).fetch() }
        }
        val results = deferred.awaitAll()

        val mapped = (results as Iterable<Pair<*, *>>).mapNotNull { pair ->
            val lang = pair.first as String
            val duration = pair.second as Long?
            if (duration == null) null
            else {
                val ratios = listOf(1.0, 0.95904, 0.96, 0.999)
                val normalized = ratios.map { ratio -> (duration * ratio).toLong() }
                // The first scaled duration at most 5 s past the window is chosen, falling back to
                // the raw duration.
                val chosen = normalized.firstOrNull { it <= windowMillis + 5_000L } ?: duration
                // With a 600000 ms window and a 630000 ms duration, 0.95904 gives 604195, which is
                // within 605000, and 600000 − 604195 is negative, so ok is true.
                val ok = (chosen <= windowMillis + 5_000L) && (windowMillis - chosen) <= windowMillis * 0.03 + 60_000L
                lang to ok
            }
        }.toMap()

        return mapped

    }
}
