/*
 * Resolves one entry of a shared source list within a time limit, checks that the resolved stream
 * is usable, updates per-source failure counts and reports progress. Many instances share the
 * counters, lock, result references and collector. pending counts unfinished jobs, and a job that
 * finds pending at zero and started at least items.size completes the collector with the stored
 * choice. In wait-for-all mode the earliest stored success is kept in resultRef. Otherwise a
 * success completes the collector at once, or, when prefetching, is parked in firstResult and
 * handed to PendingChoiceJob.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Coroutine body for a single background source-resolution task. */
class StreamResolverJob(
    private val onProgress: ((Int, Int) -> Unit)?,
    private val completed: AtomicInteger,
    private val items: List<SourceEntry>,
    private val resolver: SourceValidator,
    private val index: Int,
    private val sources: List<*>,
    private val pending: AtomicInteger,
    private val prefetch: Boolean,
    private val collector: DeferredResult,
    private val lock: Any,
    private val scope: CoroutineScope,
    private val started: AtomicInteger,
    private val resultRef: ResultRef,
    private val request: ContentRef,
    private val episode: EpisodeRef?,
    private val firstResult: ResultRef
) {
    suspend fun run() {
        val t0 = System.currentTimeMillis()
        // A timeout after 36000 ms (36 seconds) yields null, which counts as a failed lookup.
        val result = withTimeoutOrNull(36000L) {
            SourceLookupJob(resolver, items, index, request, episode).run()
        }
        val ms = System.currentTimeMillis() - t0
        // Reported after every attempt, successful or not, as (finished so far, total), e.g. (3,
        // 10) when three of ten are done.
        onProgress?.let {
            val d = completed.incrementAndGet()
            it.invoke(d, items.size)
        }
        val success = if (result == null || SourceValidator.isRejected(result.url)) {
            false
        } else {
            checkFound(result)
        }
        val itemIdStr = items[index].id
        if (itemIdStr != null) {
            // Failing sources are tracked by their normalized id.
            val saId = itemIdStr.removePrefix("ks_").removeSuffix("-d")
            // Example: id "ks_abc-d" is counted under "abc". A success clears its entry and a
            // failure updates it through FailureCountUpdate.
            if (success) {
                SourceFailures.counts.remove(saId)
            } else {
                SourceFailures.counts.compute(saId, FailureCountUpdate(0))
            }
        }
        if (success && SourceValidator.waitForAll && result != null) {
            runCatching { MediaSourceResolver.checkPlayable(result.url ?: "", result.referer ?: "") }
            val status = runCatching {
                MediaSourceResolver.fetchPlatformStatus(result.url ?: "", result.referer ?: "")
            }.getOrElse { "hata" }
        }
        // Decremented before the completion checks below, so the last job to finish sees zero.
        pending.decrementAndGet()
        if (success) {
            val stream = checkNotNull(result)
            val subtitle = stream.subtitle
            // A subtitle counts only when it is non-blank and UrlProbe.status returns 0 for it.
            val subtitleReady = subtitle != null && !subtitle.isBlank() && UrlProbe.status(subtitle) == 0
            val choice = StreamChoice(
                items[index],
                if (subtitleReady) stream.copy(subtitleAvailable = true) else stream,
                index
            )
            val dubbing = items[index].dubbing
            val primary = dubbing == "orijinal" || dubbing == "tr-dublaj"
            // When prefetching, the first usable result is handed over early.
            if (!SourceValidator.waitForAll && prefetch && dubbing != "tr-dublaj" &&
                (subtitleReady || (!primary && stream.subtitle.isNullOrBlank())) &&
                !collector.isDone()
            ) {
                var launched = false
                // Only the first job to find firstResult empty under the lock stores its choice
                // and launches PendingChoiceJob; later jobs skip both.
                synchronized(lock) {
                    if (firstResult.value == null) {
                        firstResult.value = choice
                        launched = true
                    }
                }
                if (launched) {
                    scope.launch { PendingChoiceJob(collector, lock, firstResult).run() }
                }
                // If this was the last outstanding job, the collector is completed with the stored
                // first result.
                if (pending.get() == 0 && started.get() >= items.size) {
                    val first = synchronized(lock) { firstResult.value }
                    collector.set(first)
                }
                return
            }
            // Keeps the earliest stored success and completes only when no job is left pending.
            if (SourceValidator.waitForAll) {
                synchronized(lock) {
                    if (resultRef.value == null) {
                        resultRef.value = choice
                    }
                }
                if (pending.get() == 0 && started.get() >= items.size) {
                    collector.set(resultRef.value)
                }
            } else {
                // A success that did not take the prefetch path completes the collector with this
                // choice.
                collector.set(choice)
            }
        } else if (pending.get() == 0 && started.get() >= items.size) {
            // On failure, the last job completes the collector with the stored choice for the
            // active mode, or null when nothing was stored.
            var chosen: Any? = null
            if (SourceValidator.waitForAll) {
                chosen = synchronized(lock) { resultRef.value }
            } else if (prefetch) {
                chosen = synchronized(lock) { firstResult.value }
            }
            collector.set(chosen)
        }
    }

    /**
     * Null or blank URLs fail and direct URLs pass without probing. Any other URL must have format
     * hls or mp4 and pass a StreamProbeJob run on the IO dispatcher.
     */
    private suspend fun checkFound(result: ResolvedStream): Boolean {
        val url = result.url
        return when {
            url == null || url.isBlank() -> false
            SourceValidator.isDirect(url) -> true
            result.format !in listOf("hls", "mp4") -> false
            else -> withContext(Dispatchers.IO) {
                StreamProbeJob(url, result.userAgent, result.referer).run()
            }
        }
    }
}
