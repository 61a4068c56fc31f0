/*
 * Reads an integer from the count source and writes it into the context's data store through a
 * CountWriter edit.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class BadgeCountUpdater(
    private val context: Context,
    private val countSource: CompositeCallback

) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val count: Int = countSource.getIntValue()
        DataStoreUtils.edit(context.getDataStore(), CountWriter(count, null))
    }
}
