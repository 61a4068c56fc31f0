package unnamed

/**
 * One row of a watch list (continue watching, favourites, history, watched episodes), as WatchListStore keeps it.
 * [deleted] marks a soft-delete tombstone.
 */
data class CachedEntry(
    val id: Int,
    val type: String,
    val title: String,
    val poster: String?,
    val season: Int?,
    val episode: Int?,
    val episodeName: String?,
    val position: Long,
    val duration: Long,
    val timestamp: Long,
    val provider: String? = null,
    val dubbing: String? = null,
    val address: String? = null,
    val deleted: Boolean = false,
) {
    /** The media kind ("movie", "tv", "kisa"). */
    val kind: String get() = type

    /** The same title, and the same season and episode (null matches null). */
    fun matches(id: Int, season: Int?, episode: Int?): Boolean =
        this.id == id && this.season == season && this.episode == episode

    /** Watched share 0..1; 0 while the duration is unknown. */
    fun progress(): Float = if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f

    /** "S2 · B5 · name": season, episode and episode name, where known; empty for a film. */
    fun subtitle(): String = listOfNotNull(season?.let { "S$it" }, episode?.let { "B$it" }, episodeName?.takeIf { it.isNotBlank() }).joinToString(" \u00b7 ")

    /** The continue card's line (ListItemComposable): season, episode and name; blank for a film (the card says "Devam et"). */
    fun progressLabel(): String = subtitle()
}

/** The list screens' name for a watch-list row. */
typealias WatchItem = CachedEntry

/** The continue-watching row under the name its loaders use. */
typealias ContinueItem = CachedEntry

/** A watch-list row under the name the recent-list loader uses. */
typealias MovieSummary = CachedEntry
