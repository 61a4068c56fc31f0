/*
 * Suspends until load() on the given drawer state object returns.
 */
package unnamed

private suspend inline fun drawerJob(drawerState: CN0) {
    drawerState.load()
}
