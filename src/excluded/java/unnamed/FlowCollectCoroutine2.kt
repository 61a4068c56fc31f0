/*
 * Holds two suspending helpers: one passes an ObserverCallback built from owner and collector to
 * invoke, and the other emits a transformed value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SuspendInvoker.FlowCollectCoroutine2(owner: StreamOwner, collector: DataStreamObserver, event: StreamEvent) {
    invoke(ObserverCallback(owner, collector))
}

internal suspend fun <T, R> FlowCollector<R>.FlowCollectCoroutine2Transform(value: T, transform: suspend (T) -> R) {
    emit(transform(value))
}
