/*
 * Computes the total web cache size on the IO dispatcher and stores the result in sizeHolder once
 * that work returns.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheSizeLoader(
    private val appContext: Context,
    private val sizeHolder: MutableState<Long>,
) {
    suspend operator fun invoke() {
        sizeHolder.value = withContext(Dispatchers.IO) { WebCacheUtil.INSTANCE.getTotalCacheSize(appContext) }
    }
}
