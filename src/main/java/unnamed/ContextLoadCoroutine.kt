/*
 * Suspends while IptvCache refreshes its cache, passing false.
 */
package unnamed

import android.content.Context

class ContextLoadCoroutine(private val context: Context) {
    suspend fun run() {
        IptvCache.refreshCacheSuspend(context, false)
    }
}
