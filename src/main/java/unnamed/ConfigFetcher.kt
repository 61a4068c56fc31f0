/*
 * Passes the current key and value state contents to DeviceAuthManager.signInWithEmail and returns
 * its result unchanged.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class ConfigFetcher(
    private val context: Context,
    private val keyState: MutableState<String>,
    private val valueState: MutableState<String>
) {
    suspend fun fetch(): Any? {
        val res = DeviceAuthManager.signInWithEmail(context, keyState.value, valueState.value)
        return res
    }
}
