/*
 * Suspends until DeviceAuthManager.syncUserProfile finishes for the context.
 */
package unnamed

import android.content.Context

suspend fun contextWarmupCoroutine(context: Context) {
    DeviceAuthManager.syncUserProfile(context)
}
