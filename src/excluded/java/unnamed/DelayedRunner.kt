/*
 * After a 50 ms pause, asks requester once for the region and ignores the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runDelayed(requester: Requester, region: Region) {
    DelayHelper.pause(50L)
    // Hata yok sayılır
    runCatching { requester.request(region) }
}
