/*
 * Suspends on sync() of the given store and returns its result.
 */
package unnamed

private suspend inline fun dataSyncJob(
    cookieStore: zs
) = cookieStore.sync()
