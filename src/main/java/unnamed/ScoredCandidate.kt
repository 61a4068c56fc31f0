package unnamed

/** A search result page with its title match: score, titles matched, slug length, place in the results. */
data class ScoredCandidate(
    val url: String,
    val score: Double,
    val matchCount: Int,
    val tokenCount: Int,
    val index: Int,
)
