package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Subtitle caches shared by the search and the download: search results per "imdbId|season|episode"
 * (time and tracks), downloaded text per track id, server-synced subtitles, and the block filter applied to
 * downloads.
 * A rate-limit answer (429/403) or an HTML page in place of a subtitle clears them and pauses downloads.
 */
object SubtitleCache {
    @JvmField val entries = ConcurrentHashMap<Any, Any>()
    @JvmField val cache = ConcurrentHashMap<Any, Any>()

    /** Server-synced subtitles per key: (time, result or null when the server has none). */
    @JvmField val synced = ConcurrentHashMap<String, Pair<Long, SubtitleResult?>>()
    @JvmField val filter = BlockFilter()

    /** Time until which no download is made. */
    @Volatile @JvmField var disabledUntil = 0L

    private const val PAUSE_MS = 10 * 60 * 1000L

    @JvmStatic fun isDisabled(): Boolean = System.currentTimeMillis() < disabledUntil

    @JvmStatic fun shouldSkip(): Boolean = isDisabled()

    @JvmStatic fun clear() {
        entries.clear()
        cache.clear()
        disabledUntil = System.currentTimeMillis() + PAUSE_MS
    }

    /** Drops the subtitle service's own advertising blocks from a download. */
    class BlockFilter {
        private val adPattern = Regex("opensubtitles|osdb\\.link|subtitles downloaded from", RegexOption.IGNORE_CASE)

        fun isFiltered(block: String): Boolean = adPattern.containsMatchIn(block)
    }
}
