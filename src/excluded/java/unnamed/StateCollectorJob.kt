/*
 * Keeps producing values and merging them into the owner's scroller while the coroutine is active.
 * It clears activeJob on any exit, including cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend inline fun CoroutineScope.collectStates(owner: ChannelOwner) =
    try {
        while (coroutineContext.isActive) {
            val scroller = owner.scroller
            val py = owner.producer.produce()
            owner.mergeInto(scroller, py)
        }
    } finally {
        owner.activeJob = null
    }
