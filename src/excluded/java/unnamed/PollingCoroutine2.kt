/*
 * Drives repeated batch rounds by passing every shared counter, list and session object to
 * SearchRepository.S. Between rounds it re-checks its stop condition and waits delayMs. The loop
 * ends when downloader.G() returns true or completed reaches items.size.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/** Repeats the batch step after each delay until stopped or all items are handled. */
class PollingCoroutine2(
    val downloader: yp,
    val completed: AtomicInteger,
    val items: List<Any?>,
    val delayMs: Long,
    val parallelism: Int,
    val active: AtomicInteger,
    val results: ArrayList<Any?>,
    val progress: Ps,
    val worker: Function2<Any?, Any?, Any?>,
    val failed: AtomicInteger,
    val helper: SearchRepository,
    val extras: List<Any?>,
    val retry: Boolean,
    val token: Any?,
    val session: ut0,
    val response: MovieDetail,
    val range: EpisodeRef?,
    val sessionCopy: ut0,
) {
    suspend operator fun invoke(receiver: Et) {
        // This check runs before the first delay, so a job that is already stopped or finished
        // returns without waiting. For example, 0 completed of 0 items returns at once.
        if (downloader.G() || completed.get() >= items.size) return
        uU.E(delayMs)
        while (true) {
            SearchRepository.S(
                downloader,
                parallelism,
                active,
                completed,
                items,
                results,
                progress,
                worker,
                failed,
                helper,
                extras,
                retry,
                token,
                session,
                response,
                range,
                sessionCopy,
            )
            // The check is repeated after each round because S is handed completed and may advance
            // it.
            if (downloader.G() || completed.get() >= items.size) return
            uU.E(delayMs)
        }
    }
}
