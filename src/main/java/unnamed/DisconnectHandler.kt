/*
 * Disconnects sync, then clears the list, stops loading and reports that this device's list is
 * kept.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun DisconnectHandler(
    context: Context,
    listState: MutableState<Any?>,
    loadingState: MutableState<Boolean>,
    statusMessage: MutableState<String>,
) {
    SyncManager.instance.disconnect(context)
    listState.value = null
    loadingState.value = false
    statusMessage.value = "Bağlantı kesildi. Bu cihazdaki liste olduğu gibi duruyor."
}
