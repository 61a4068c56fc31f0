/*
 * Gathers a movie's search fields and passes them, with the episode and collector, to
 * SearchRepository.search, returning its result. A missing IMDb id becomes an empty string and a
 * missing runtime becomes 0.
 */
package unnamed

import android.content.Context

suspend fun DataFetchTask(
    movie: MovieDetail,
    context: Context,
    episode: EpisodeRef,
    collector: (Any?) -> Unit
): Any? {

    // Keeps the first four characters, so "2019-05-01" gives "2019"; a shorter date is kept whole.
    val firstCharDate = movie.date.take(4)
    val imdb = movie.imdbId ?: ""
    val runtime = movie.runtime ?: 0

    val appContext = context.applicationContext

    return SearchRepository.search(
        originalTitle = movie.originalTitle,
        title = movie.title,
        firstCharDate = firstCharDate,
        mediaType = movie.type,
        episode = episode,
        imdbId = imdb,
        runtime = runtime,
        appContext = appContext,
        tmdbInfo = movie.tmdbId,
        collector = collector,
        englishTitle = movie.englishTitle
    )
}
