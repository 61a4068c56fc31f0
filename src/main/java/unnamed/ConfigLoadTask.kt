/*
 * Loads download info for the context and stores it in the state, replacing any earlier value.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class ConfigLoadTask(private val context: Context, private val state: MutableState<DownloadInfo?>) {
    suspend fun run() {
        state.value = ToastHelper.fetchDownloadInfo(context)
    }
}
