/*
 * Looks up an episode source for one fixed channel using a new parser.
 */
package unnamed

internal suspend fun runRequest(request: SourceRequest): Any? {
    val parser = ResponseParser(26)
    return VideoSourceFinder.findEpisodeSource("startv", "Star TV", request, parser)
}
