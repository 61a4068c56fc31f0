/*
 * Invokes the suspending action inline in the current coroutine; nothing new is launched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchAction(action: suspend () -> Unit) {
    action()
}
