/*
 * A Flow whose collect behaviour is chosen by kind, with block and argument cast to the types that
 * branch needs.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class SuspendBlock(private val kind: Int, private val block: Any?, private val argument: Any?): Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		// Any kind other than 0 to 3 falls to the last branch, which requires block to be a
		// SuspendBlock.
		when (kind) {
			0 -> {
				// Runs the block on a wrapped collector first, then collects the upstream flow.
				val wrapper = CollectorWrapper(collector, coroutineContext)
				try {
					(block as suspend (FlowCollector<Any?>) -> Unit)(wrapper)
				} finally {
					// Release runs even if the block throws, and upstream collection happens only
					// after the block returns normally.
					wrapper.releaseIntercepted()
				}
				(argument as Flow<Any?>).collect(collector)
			}
			1 -> {
				// A non-null result is passed, together with the collector, to the ErrorHandler.
				val t = collectOrNull(block as Flow<Any?>, collector)
				if(t != null) {
					(argument as ErrorHandler).handle(collector, t)
				}
			}
			2 ->{
				(block as SourceFlow).collect(ChainedCollector(ValueRef(), collector, argument as ElementTransform))
			}
			3 -> {
				val inner = DispatchingContinuation(argument as ElementHandler, collector)
				try {
					(block as SharedSource).collect(inner)
				} catch (e: FlowAbortedException) {
					// Only an abort raised by our own collector ends the collection quietly.
					if (e.owner !== inner) throw e
				}
			}
			else -> {
				(block as SuspendBlock).collect(
					DispatchingContinuation(6, collector, argument as ElementFilter)
				)
			}
		}
	}
}
