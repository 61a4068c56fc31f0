/*
 * Clamps key's delay-table entry into the slice index range, retries that position when it is
 * positive, waits 120 ms, then submits its entry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.stepRetryCoroutine(
    sliceKeys: MutableList<String>,
    key: String,
    retrier: Retrier,
    sliceMap: HashMap<String, Int>
) {
    if (sliceKeys.isEmpty()) return
    val retry = DelayTable.delays[key] ?: 0
    // An entry of 7 with 3 keys gives 2.
    val pos = retry.coerceIn(0, sliceKeys.size - 1)
    if (pos > 0) runCatching { retrier.retry(pos) }
    delay(120)
    runCatching { CoroutineScopeHolder.submit(getOrCreateEntry(sliceMap, pos)) }
}
