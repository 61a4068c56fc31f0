/*
 * Passes the context and the state's current string to the device auth manager and returns its
 * result.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class ProviderSyncTask(
    val context: Context,
    val state: MutableState<String>
) {
    suspend fun sync(): Any? {
        return DeviceAuthManager.request(context, state.value)
    }
}
