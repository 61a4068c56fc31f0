/*
 * Runs ScopedWork in a child scope, then calls finish once it completes.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun MpvPlayer.ReleaseAndRunCoroutine(handler: ScopeHandler, config: SessionConfig, payload: Any?) {
    coroutineScope(ScopedWork(handler, config, this, payload))
    finish()
}
