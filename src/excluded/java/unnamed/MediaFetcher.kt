/*
 * Forwards all arguments unchanged to VideoSourceFinder.collectSources and returns its result.
 */
package unnamed

internal suspend fun MediaFetcher(mode: Int, key: String, label: String, source: EpisodeRef) =
    VideoSourceFinder.collectSources(mode, key, label, source)
