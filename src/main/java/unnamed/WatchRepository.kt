package unnamed

/** The watch lists under the names their callers use. */
typealias WatchRepository = WatchListStore
typealias WatchStore = WatchListStore

/** A short series ("kısa dizi") as its progress is kept: [key] names it, [threshold] is its episode count. */
data class ShortSeriesConfig(
    val key: String,
    val title: String,
    val poster: String?,
    val threshold: Int,
    val language: String?,
)
