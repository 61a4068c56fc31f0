package unnamed

/** A show's own season grouping: TMDB (season, episode) to (season, episode), its seasons and episodes. */
data class ShowSeasonInfo(
    @JvmField val mapping: Map<Pair<Int, Int>, Pair<Int, Int>>,
    @JvmField val seasons: List<SeasonInfo>,
    @JvmField val episodeData: Map<Int, List<ActionTarget>>,
) {
    /** The episodes of each of the show's own seasons. */
    val episodesBySeason: Map<Int, List<ActionTarget>> get() = episodeData

    /** Where a TMDB (season, episode) lands in the show's own numbering. */
    val jumpTargets: Map<Pair<Int, Int>, Pair<Int, Int>> get() = mapping
}

/** One season of a show: its number, episode count and label. */
data class SeasonInfo(
    @JvmField val seasonNumber: Int,
    @JvmField val episodeCount: Int,
    @JvmField val label: String,
)

/** One episode of a show. */
data class ActionTarget(
    @JvmField val seasonNumber: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val name: String? = null,
    @JvmField val airDate: String? = null,
    @JvmField val overview: String? = null,
    @JvmField val stillUrl: String? = null,
    @JvmField val runtime: Int? = null,
) {
    val episode: Int get() = episodeNumber
}

/** A range in a video, in seconds: intro, recap, credits. */
data class TimeRange(@JvmField val start: Long, @JvmField val end: Long)
