/*
 * Loads the sources for the given item inside a new coroutine scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.coroutineScope

suspend fun SourceLoad(
    uidx: Int, index: CacheItem, ctx: Context, name: String
) = coroutineScope { loadSources(uidx, index, ctx, name) }
