/*
 * Replaces the state's list with the recent entries read for the context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class ListLoadTask(private val context: Context, private val resultState: MutableState<List<MovieSummary>>) {
    suspend fun run() {
        resultState.value = SuspendDelegateContext.getRecentEntries(context)
    }
}
