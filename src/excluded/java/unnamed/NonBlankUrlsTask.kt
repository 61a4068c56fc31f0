/*
 * On the IO dispatcher, it drops the blank video, altyazi and gommeden URLs and any duplicates,
 * then passes the rest, in that order, to VkVideoSearchSource.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NonBlankUrlsTask(
    private val request: Int,
    private val httpClient: ActionTarget,
    private val videoUrl: String,
    private val altyaziUrl: String,
    private val gommedenUrl: String,
    private val referer: String,
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        val candidates = listOf(videoUrl, altyaziUrl, gommedenUrl).filter { it.isNotBlank() }.distinct()
        VkVideoSearchSource(request, candidates, httpClient, referer).run()
    }
}
