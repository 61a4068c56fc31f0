/*
 * Passes items and config to EpisodeListProcessor.process; a null config throws
 * NullPointerException.
 */
package unnamed

class ProcessListCoroutine(
    val items: List<Any>,
    val config: EpisodeRef?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return EpisodeListProcessor.process(items, config!!)
    }
}
