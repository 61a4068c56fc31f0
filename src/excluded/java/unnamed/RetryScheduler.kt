/*
 * Locates the selected key in the item list and calls the retry policy two positions earlier when
 * it lies beyond index 2. It then runs one of two actions after a short delay.
 */
package unnamed

import kotlinx.coroutines.delay

class RetryScheduler(
    private val itemsState: MutableState2<List<ItemKey>>,
    private val index: ItemKey?,
    private val retryPolicy: ItemSource,
    private val primaryAction: CoroutineScopeHolder,
    private val fallbackAction: CoroutineScopeHolder,
) {
    suspend fun run() {
        val items = itemsState.value
        if (items.isEmpty()) {
            return
        }

        // Gives -1 when index is null or absent, which selects the fallback.
        val position = items.indexOfFirst { index != null && it.kind == index.kind && it.id == index.id }
        if (position > 2) {
            runCatching { retryPolicy.run(position - 2) }
        }

        delay(120)
        runCatching {
            if (position >= 0) {
                primaryAction.run()
            } else {
                fallbackAction.run()
            }
        }
    }
}
