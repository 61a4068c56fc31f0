/*
 * Runs one refresh of the given DrawerState when called from a coroutine.
 */
package unnamed

class BackgroundRefreshJob(
    private val refresher: DrawerState,
) {
    suspend fun run() {
        refresher.refresh()
    }
}
