package unnamed

import kotlin.coroutines.coroutineContext

// Akış bitince eylemi hatasız çağıran sarmalayıcı. Toplama sırasında hata olursa eylem hatayla çağrılır ve hata yeniden fırlatılır.
class CatchingFlow(val upstream: Flow, val action: ComposableContent) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On failure the action sees the error, then the error is rethrown. The success call
            // below never runs.
            FailureWrapper(e).invokeSafely(action, e)
            throw e
        }
        // The success call runs with a context-checking collector, which is released even if the
        // action throws.
        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            action(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
