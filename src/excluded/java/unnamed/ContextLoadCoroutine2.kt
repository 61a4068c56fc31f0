/*
 * Suspends while IptvCache.refreshCacheSuspend runs for the context with false.
 */
package unnamed

import android.content.Context

private suspend fun contextLoadCoroutine2(context: Context) {
    IptvCache.refreshCacheSuspend(context, false)
}
