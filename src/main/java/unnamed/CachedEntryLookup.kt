/*
 * Sets state to the first recent WatchListStore entry that matches the item's id and kind and has
 * a positive position; it sets null when none matches or the lookup throws.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class CachedEntryLookup(
    private val item: ListItem,
    private val context: Context,
    private val state: MutableState<CachedEntry?>,
) {
    suspend fun run() {
        state.value = runCatching {
            WatchListStore.getRecentEntries(context).firstOrNull {
                it.id == item.id && it.kind == item.kind && it.position > 0L
            }
        }.getOrNull()
    }
}
