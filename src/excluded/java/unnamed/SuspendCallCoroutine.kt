/*
 * Suspending LinkService extension that does nothing but call load.
 */
package unnamed

internal suspend fun LinkService.SuspendCallCoroutine() {
    load()
}
