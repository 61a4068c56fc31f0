package unnamed

import android.content.Context

internal class CacheSizeLoader(
    private val appContext: Context,
    private val sizeHolder: Nj0<Long>,
) {
    suspend operator fun invoke() {
        // The query runs on the shared dispatcher, and its result replaces the held size.
        sizeHolder.value = CoroutineLauncher.runOn(DispatcherHolder.dispatcher, CacheSizeQuery(appContext, null))
    }
}
