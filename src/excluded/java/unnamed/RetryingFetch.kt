/*
 * Performs one text fetch unless the feature flag disables it. Before fetching it waits while the
 * busy check holds and gives up if the check is still busy. The shared active counter is raised
 * around the request and lowered in finally, and any exception during the fetch yields null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryingFetch(
    private val source: String,
    private val query: String,
    private val limit: Long
) {

    suspend fun invoke(scope: CoroutineScope): String? {
        val disabled = FeatureFlags.fetchDisabled
        if (disabled) return null

        // Waits up to five rounds of two seconds while the check reports busy.
        val isBusy = CountThresholdCheck(disabled)
        var it = 0
        while (isBusy.invoke() && it < 5) {
            CoroutineLauncher.delay(2000L)
            it++
        }
        // A check still busy after the fifth wait abandons the fetch before the counter is
        // touched.
        if (isBusy.invoke()) return null
        CounterHolder.activeCount.incrementAndGet()
        try {
            return TextRequest(limit, query, source).fetch()
        } catch (e: Exception) {
            e.message
            return null
        } finally {
            CounterHolder.activeCount.decrementAndGet()
        }
    }
}
