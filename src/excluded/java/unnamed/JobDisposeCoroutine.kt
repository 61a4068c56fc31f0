package unnamed

import kotlinx.coroutines.DisposableHandle

/** Runs [job] on [scope] and releases [handle] once it has finished. */
internal suspend fun JobDisposeCoroutine(scope: JobRunner, job: PendingJob, handle: DisposableHandle?) {
    // The handle is disposed once run finishes, however it ends, and a null handle is skipped.
    try {
        scope.run(job)
    } finally {
        // Clean up.
        handle?.dispose()
    }
}
