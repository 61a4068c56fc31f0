package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Keeps the non-blank ids among the three given ones and runs the lookup on the IO dispatcher.
suspend fun loadNonBlankQuery(
    firstId: String,
    secondId: String,
    thirdId: String,
    query: String,
    tmdbId: Int,
    base: EpisodeRef,
): Any? {
    // Blank ids are dropped and repeats kept once, so "a", " ", "a" yields ["a"].
    val filledIds = listOf(firstId, secondId, thirdId).filter { !it.isBlank() }.distinct()
    return withContext(Dispatchers.IO) {
        buildQuery(tmdbId, filledIds, base, query)
    }
}
