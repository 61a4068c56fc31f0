/*
 * Waits 120 ms, then refreshes the cache; any exception from refresh is caught and dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedCacheClear(cacheRefresher: CacheRefresher) {
            delay(0x78L)
            runCatching { cacheRefresher.refresh() }
        }
