/*
 * Starts a background IptvCache refresh for the context, passing overrideInterval as false.
 */
package unnamed

import android.content.Context

private suspend inline fun refreshContextJob(context: Context) {
    IptvCache.refreshInBackground(context, overrideInterval = false)
}
