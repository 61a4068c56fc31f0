/*
 * Builds the coroutine body that resolves the fansub at index, validates its stream and reports to
 * the listener. Tasks share the counters, the lock and both result holders. The task that finishes
 * once pending is zero and dispatched covers the list reports the final outcome.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal fun resolveSourceTask(
    onProgress: ((current: Int, total: Int) -> Unit)?,
    completed: AtomicInteger,
    fansubs: List<FansubOption>,
    resolveConfig: ResolveOptions,
    index: Int,
    pending: AtomicInteger,
    autoApply: Boolean,
    listener: ResolveListener,
    lock: Any,
    scope: CoroutineScope,
    dispatched: AtomicInteger,
    bestResult: Ref.ObjectRef<SourceChoice?>,
    repository: SourceRepository,
    session: ResolveSession,
    autoApplied: Ref.ObjectRef<SourceChoice?>,
): suspend CoroutineScope.() -> Unit = task@{
    val startTime = System.currentTimeMillis()
    // A resolve taking over 36 seconds yields null and is treated as invalid.
    val result: ResolveResult? = withTimeoutOrNull(36000L) {
        repository.resolve(fansubs[index], resolveConfig, session)
    }
    val elapsed = System.currentTimeMillis() - startTime

    onProgress?.invoke(completed.incrementAndGet(), fansubs.size)

    // Stream doğrulama
    val isValid = if (result == null || resolveConfig.isBlocked(result.url)) {
        false
    } else {
        val url = result.url
        if (url.isNullOrBlank()) {
            false
        } else if (resolveConfig.isTrusted(url)) {
            // Trusted URLs skip the type check and the network probe.
            true
        } else if (result.streamType !in listOf("hls", "mp4")) {
            false
        } else {
            // Only hls and mp4 streams reach the probe, which runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                StreamProbe.probe(url, result.headers, result.referer)
            }
        }
    }

    if (isValid && resolveConfig.rankByPerf && result != null) {
        runCatching {
            PerformanceProbe.measure(result.url ?: "", result.referer ?: "")
        }.getOrDefault(false)
    }

    // This runs before any completion check, so the checks below already count this task as
    // finished.
    pending.decrementAndGet()

    if (isValid) {
        val resolved = result!!
        val adUrl = resolved.adUrl
        // An ad URL that classifies as 0 marks the result as an ad, and the copy drops that URL.
        val isAd = if (!adUrl.isNullOrBlank()) AdFilter.classify(adUrl) == 0 else false
        val choice = SourceChoice(
            fansubs[index],
            if (isAd) resolved.copy(adUrl = null, isAd = true) else resolved,
            index
        )

        val audioType = fansubs[index].audioType
        val isPriority = audioType == "orijinal" || audioType == "tr-dublaj"
        // Example: audio "orijinal" with no ad URL fails this test and is reported normally. Any
        // other audio type with no ad URL auto-applies, and tr-dublaj never does.
        if (!resolveConfig.rankByPerf
            && autoApply
            && audioType != "tr-dublaj"
            && (isAd || (!isPriority && resolved.adUrl.isNullOrBlank()))
        ) {
            // If the listener is done, control falls through and, with ranking off, the choice is
            // reported directly.
            if (!listener.isDone()) {
                // Yalnızca ilk uygun kaynak otomatik uygulanır
                val isFirst = synchronized(lock) {
                    if (autoApplied.element == null) {
                        autoApplied.element = choice
                        true
                    } else {
                        false
                    }
                }
                if (isFirst) {
                    scope.launch {
                        listener.onResolved(synchronized(lock) { autoApplied.element })
                    }
                }
                // When no validations remain and every task is dispatched, the stored choice is
                // reported again.
                if (pending.get() == 0 && dispatched.get() >= fansubs.size) {
                    listener.onResolved(synchronized(lock) { autoApplied.element })
                }
                return@task
            }
        }

        if (resolveConfig.rankByPerf) {
            synchronized(lock) {
                if (bestResult.element == null) bestResult.element = choice
            }
            if (pending.get() == 0 && dispatched.get() >= fansubs.size) {
                listener.onResolved(bestResult.element)
            }
        } else {
            listener.onResolved(choice)
        }
    } else if (pending.get() == 0 && dispatched.get() >= fansubs.size) {
        // Tüm kaynaklar bitti: varsa en iyi sonucu bildir
        val best = if (resolveConfig.rankByPerf) {
            synchronized(lock) { bestResult.element }
        } else {
            null
        }
        listener.onResolved(best)
    }
}
