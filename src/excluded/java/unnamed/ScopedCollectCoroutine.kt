/*
 * Runs scopedBody on the given target and hands it the caller's coroutine scope, captured before
 * entering runOn.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runScoped(
    target: ScopedTarget,
    input: ScopedInput,
    state: ScopedState,
    callback: ScopedCallback
) {
    val scope = this
    runOn(target) {
        scopedBody(scope, input, state, callback)
    }
}
