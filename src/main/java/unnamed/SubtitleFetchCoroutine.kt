/*
 * Fetches a subtitle track for videoId with a 9-second call timeout after
 * SyvatiaApi.delayBeforeRetry. Each response yields a pair: the first part says whether to record
 * the outcome, the second is the result. A 404, an empty body or a body with too few cues is
 * recorded as null in SubtitleCache.synced together with the time. Other error statuses and thrown
 * exceptions record nothing and return null.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Request

internal class SubtitleFetchCoroutine(
    private val cacheKey: String,
    private val startBound: Int?,
    private val endBound: Int?,
    private val videoId: String,
    private val initialOffsetSec: Int
) {
    suspend fun run(): SubtitleResult? = runCatching {
            SyvatiaApi.delayBeforeRetry()
            // The range is sent only when both bounds are positive. For example, startBound 10
            // with a null endBound sends no range.
            val s = if ((startBound ?: 0) > 0 && (endBound ?: 0) > 0) "&s=$startBound&e=$endBound" else ""
            val request = Request.Builder()
                .url(SyvatiaApi.baseUrl + "/api/a/t.vtt?i=" + videoId + s + "&t=" + initialOffsetSec + "&y=1")
                .build()
            val response = SyvatiaApi.httpClient.newBuilder()
                .callTimeout(9, TimeUnit.SECONDS)
                .build()
                .newCall(request)
                .execute()
            response.use { r ->
                when {
                    r.code == 404 -> true to null
                    !r.isSuccessful -> false to null
                    else -> {
                        val body = r.body?.bytes() ?: return@use true to null
                        // A usable subtitle has at least two cue arrows
                        if (Regex("-->").splitToSequence(String(body, Charsets.UTF_8)).take(3).count() < 3) {
                            return@use true to null
                        }
                        true to SubtitleResult(
                            r.header("x-vz-kaynak") ?: "?",
                            r.header("x-vz-senkron") == "kayabilir",
                            body
                        )
                    }
                }
            }
    }.getOrNull().let { outcome ->
        if (outcome != null && outcome.first) {
            // The entry under cacheKey is overwritten on each recorded attempt.
            SubtitleCache.synced[cacheKey] = System.currentTimeMillis() to outcome.second
        }
        outcome?.second
    }
}
