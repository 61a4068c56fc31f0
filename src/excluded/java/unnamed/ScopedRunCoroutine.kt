/*
 * Sets the runner's holder from cache.x and passes uU.i0 a Ks0 built over the current coroutine
 * context. In finally it gives the finalizer to context.k().m, so that step runs even on failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ScopedRunCoroutine(
    val runner: ut0,
    val cache: Ms0,
    val context: k30,
    val finalizer: bV0,
) {
    suspend operator fun invoke(receiver: Et) {
        (runner.a as Pa0?)?.b = cs0.i(cache.x)

        try {
            val emittedResult = Ls0(cache, null)
            val receiverScope = d21.v(coroutineContext)
            val flow = Ks0(cache, emittedResult, receiverScope, null)
            uU.i0(cache.a, flow)
        } finally {
            context.k().m(finalizer)
        }
    }
}
