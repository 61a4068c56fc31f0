package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

// Registers a token for the current job, runs body under the scope's lock and clears the token afterwards.
suspend fun CoroutineScope.runScopedJob(
    dispatcher: ScopeDispatcher,
    scope: ParentScope,
    body: suspend () -> Any?,
): Any? {
    // This throws if the calling context has no Job.
    val job = coroutineContext[Job]!!
    val token = ScopeToken(dispatcher, job)
    registerToken(scope, token)

    // The token is registered before waiting on the lock.
    return scope.mutex.withLock {
        try {
            body()
        } finally {
            // The token is cleared only if it is still the current one, so a newer registration
            // stays.
            scope.tokenRef.compareAndSet(token, null)
        }
    }
}
