package unnamed

import android.content.Context

class ConfigFetcher(
    private val context: Context,
    private val keyState: MutableState2<String>,
    private val valueState: MutableState2<String>
) {
    /**
     * Signs in with the current key and value states and returns the raw result.
     */
    suspend fun fetch(): Any? {
        val res = DeviceAuthManager.signInWithEmail(context, keyState.value, valueState.value)
        return res
    }
}
