package unnamed

/** One source found for a title: its site, page, embed URL, language and, once resolved, its stream. */
data class StreamCandidate(
    @JvmField val source: String,
    @JvmField val pageUrl: String,
    @JvmField val url: String,
    @JvmField val language: String = "orijinal",
    @JvmField val streamUrl: String? = null,
    @JvmField val referer: String? = null,
    @JvmField val streamType: String? = null,
    @JvmField val userAgent: String? = null,
    @JvmField val headers: Map<String, String>? = null,
)

/** Season and episode asked for. */
data class SeasonEpisode(@JvmField val season: Int, @JvmField val episode: Int)

/** One site searched by the fan-out. */
interface SourceTask {
    val name: String

    suspend fun search(episode: SeasonEpisode?): List<StreamCandidate>
}

/** How many candidates each source gave. */
class SourceTracker {
    @JvmField val counts = java.util.concurrent.ConcurrentHashMap<String, Int>()

    fun finish(source: String, found: Int) {
        counts[source] = found
    }
}

/** A slot for one candidate. */
class ResultRef {
    @Volatile @JvmField var value: StreamCandidate? = null
}

/** Candidates collected from every source, in the order they came. */
class ResultCollector {
    @JvmField val items = java.util.Collections.synchronizedList(ArrayList<StreamCandidate>())

    fun add(found: List<StreamCandidate>) {
        items.addAll(found)
    }
}
