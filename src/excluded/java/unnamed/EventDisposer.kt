/*
 * Suspend block that passes the stored event to the handler, then disposes the optional
 * disposable.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EventDisposer(
    private val handler: Action2,
    private val event: CollectorWrapper,
    private val disposable: Disposable2?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.invoke(event)
        // Disposal runs only after the handler returns.
        disposable?.dispose()
    }
}
