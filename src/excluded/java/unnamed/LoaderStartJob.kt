/*
 * Passes the caller's coroutine scope and the frame clock to the loader's load call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoaderStartJob(
    private val loader: CacheClearer,
    private val listener: ChoreographerFrameClock
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        loader.load(scope, listener)
    }
}
