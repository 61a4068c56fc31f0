package unnamed

import android.content.Context

/** What the player route plays: the detail page (or a link) sets it before it navigates to "player". */
object PlayerState {
    /** The title to play; its playingEpisode is the episode (null for a movie). */
    @JvmField var media: MovieDetail? = null

    /** Whether playback resumes from the saved position. */
    @JvmField var resumeFromHistory: Boolean = true

    /** Set when a link opened the player. */
    @JvmField var openedFromLink: Boolean = false

    /** The title a link opens (DetailLoader): it becomes the card the "detail" / "tvdetail" route shows. */
    @JvmStatic var detailItem: ListItem? = null
        set(value) {
            field = value
            DetailCache.primary = value?.let(SearchRepository::card)
        }

    /** A source picked before the player opens; a link brings none. */
    @JvmField var pendingSource: Any? = null
}

/**
 * Where the player gets the streams for a title: the sources part sets [finder] to its search and resolving.
 * The streams come in the order they are to be tried.
 */
object PlayerSources {
    @JvmField var finder: (suspend (Context, MovieDetail, EpisodeRef?) -> List<ResolvedStream>)? = SourceRepository::find

    suspend fun find(context: Context, media: MovieDetail, episode: EpisodeRef?): List<ResolvedStream> =
        finder?.invoke(context, media, episode) ?: emptyList()
}
