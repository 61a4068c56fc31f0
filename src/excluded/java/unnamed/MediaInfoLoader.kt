/*
 * Forwards a config item's fields and the application context to ReportApi.resolveStreams and
 * returns its result unchanged.
 */
package unnamed

import android.content.Context

suspend fun loadMediaInfo(
    item: Config, 
    context: Context,
    onError: Action2,
    callback: Function1<*, *>
): Any? {
    // Takes the last four characters of the release date; a shorter date is passed whole.
    val type = item.releaseDate.takeLast(4)
    val cleaned = item.seriesName ?: ""
    val currentEp = item.episode ?: 0

    return ReportApi.resolveStreams(
        item.tmdbId,
        item.contentType,
        type,
        item.language,
        onError,
        cleaned,
        currentEp,
        context.applicationContext,
        item.id,
        callback,
        item.year
    )
}
