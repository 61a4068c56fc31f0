/*
 * Runs the delegate on the input, then passes a new CollectorHandler to scope.collectInScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun RunAndNotifyCoroutine(delegate: suspend (Any?) -> Any?, input: Any?, scope: CoroutineScope){
delegate(input)
val handler = CollectorHandler()
scope.collectInScope(handler)
}
