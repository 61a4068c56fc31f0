/*
 * Refreshes the cache, waits 120 ms, then invokes favoritesRefresher with 0; exceptions from
 * either call are caught and dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedCacheRefresh(cacheRefresher: CacheRefresher, favoritesRefresher: FavoritesRefresher) {
            runCatching { cacheRefresher.refresh() }
            delay(0x78L)
            runCatching { favoritesRefresher.invoke(0) }
        }
