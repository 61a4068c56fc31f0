package unnamed

/** Loads details and passes them on, or passes a fallback card when none were found. */
class LoadAndPublishCoroutine(
    val request: WatchItem,
    val onError: (MediaCard) -> Unit,
    val onLoaded: (MovieDetail, EpisodeRef?) -> Unit,
    val loadingState: gc0<Boolean>,
) {
    suspend operator fun invoke(receiver: Et) {
        val details = SearchRepository.a.l(request.b, request.a)
        // Loading is cleared before either callback runs, so it is off on both paths.
        loadingState.value = false

        if (details == null) {
            // The fallback keeps the request's id, type, title and poster, with an empty year and
            // no score.
            val fallback = MediaCard(
                tmdbId = request.a,
                type = request.b,
                title = request.c,
                poster = request.d,
                year = "",
                score = null,
            )

            onError(fallback)

            return
        }

        val episode = request.e
        val season = request.f
        // An episode reference exists only when both episode and season are present.
        val episodeRef =
            if (episode != null && season != null) {
                EpisodeRef(episode, season, request.g)
            } else {
                null
            }

        onLoaded(details, episodeRef)
    }
}
