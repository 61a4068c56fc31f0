package unnamed

/**
 * Forwards the captured arguments to [EmbedClientHolder.submit] when [run] is called.
 */
internal class SubmitEventJob(
    private val url: String,
    private val title: String,
    private val name: String,
    private val host: String,
    private val config: EpisodeRef,
    private val tags: Set<String>,
    private val userAgent: String,
    private val retries: Int,
    private val tag: String,
) {

    /**
     * Suspends until submit returns and yields its result.
     */
    suspend fun run() = EmbedClientHolder.submit(url, title, name, host, config, tags, userAgent, retries, tag)
}
