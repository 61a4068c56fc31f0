/*
 * Waits 2.5 seconds without blocking, then calls the stored callback once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvoker(private val callback: ContentLambda) {

	suspend fun CoroutineScope.run() {
		delay(2500)
		callback.invoke()
	}
}
