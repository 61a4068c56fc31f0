/*
 * Does nothing while the config is null; otherwise it waits, triggers a refresh, waits again and
 * drains the saver, ignoring failures from either call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PeriodicSyncTask(private val stateFlow: MutableState<Config?>, private val refreshAction: RefreshAction, private val dataSaver: CoroutineScope2) {
    suspend fun run() {
        if (stateFlow.value == null) return
        delay(300)
        runCatching { refreshAction.trigger() }
        delay(80)
        runCatching { dataSaver.drain(0) }
    }
}
