/*
 * Suspends until the given DataLoader2's load call returns, adding nothing around it.
 */
package unnamed

private suspend fun refreshSource(source: DataLoader2) {
    source.load()
}
