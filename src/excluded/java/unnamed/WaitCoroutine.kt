/*
 * Suspends by delegating to the pending task's await.
 */
package unnamed

internal suspend fun PendingTask.wait() {
    await()
}
