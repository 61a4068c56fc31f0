package unnamed

/** A title in a list (search, browse, studio pages): TMDB id, media type, title, poster and year. */
data class ListItem(
    @JvmField val id: Int,
    @JvmField val mediaType: String,
    @JvmField val title: String,
    @JvmField val poster: String? = null,
    @JvmField val year: String = "",
) {
    /** The media type under the name the watch-list lookups use. */
    val kind: String get() = mediaType
}
