/*
 * Refreshes the cache through IptvCache with the flag false.
 */
package unnamed

import android.content.Context

class LoadListsSuspend(val context: Context) {
    suspend fun load() {
        IptvCache.refreshCacheSuspend(context, false)
    }
}
