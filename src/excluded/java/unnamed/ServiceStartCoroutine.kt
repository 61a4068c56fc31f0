/*
 * Sends the host's token and extra value through ApiClient.sendToken using the given Android
 * context.
 */
package unnamed

import android.content.Context

class ServiceStartCoroutine(
    private val context: Context,
    private val settings: ComponentHost
) {
    suspend fun run() {
        ApiClient.sendToken(
            context,
            settings.token,
            settings.extra
        )

    }
}
