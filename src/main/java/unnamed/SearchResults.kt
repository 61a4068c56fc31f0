package unnamed

/** A search's answer: the matching titles and the matching people (SyvatiaApi.searchAll). */
data class SearchResults(@JvmField val medias: List<ListItem>, @JvmField val people: List<CastMember>)

/** The skippable parts of an episode (intro, recap, credits) and its length in seconds, when known. */
data class SkipSegments(
    @JvmField val intro: TimeRange?,
    @JvmField val summary: TimeRange?,
    @JvmField val credits: TimeRange?,
    @JvmField val total: Long?,
)
