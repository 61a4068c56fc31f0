package unnamed

import kotlinx.coroutines.DisposableHandle

/** Runs [job] on [scope] and releases [handle] once it has finished. */
internal suspend fun JobDisposeCoroutine(scope: JobRunner, job: PendingJob, handle: DisposableHandle?) {
    // The handle is disposed only after run returns normally, and a null handle is skipped.
    scope.run(job)
    // Clean up.
    handle?.dispose()
}
