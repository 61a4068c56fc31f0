/*
 * Reads a stored number for the context and copies it into the Compose state; a null result leaves
 * the state unchanged.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class CounterLoader(
    private val context: Context,
    private val counter: MutableState<Int?>,
) {
    suspend fun load() {
        val number = ProfileStore.fetchStoredValue(context) as Int?
        if (number != null) {
            val intValue = number
            counter.value = intValue
        }
    }
}
