/*
 * Runs a LoadDataTask through uU.i0 with hx.c and returns what it produces. The constructor order
 * differs from the task's: fileName goes first and titleText fifth, so a reorder on either side
 * must keep this mapping.
 */
package unnamed

class LoadDataCoroutine(
    val titleText: String,
    val subtitle: String,
    val cacheKey: String,
    val fileName: String,
    val sourcePath: String,
    val config: EpisodeRef,
    val retryCount: Int
) : suspend (Et) -> Any? {

    // Any failure yields null instead of a result.
    override suspend fun invoke(scope: Et): Any? {
        return runCatching {
            uU.i0(
                hx.c,
                LoadDataTask(
                    fileName,
                    subtitle,
                    cacheKey,
                    sourcePath,
                    titleText,
                    config,
                    retryCount,
                    null
                )
            )
        }.getOrNull()
    }
}
