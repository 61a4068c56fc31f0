/*
 * Runs CyclicInvoker inside a new coroutine scope; because the return type is Nothing, this never
 * returns normally.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun AtomicIntegerReadOnlyValue.FailingCollectCoroutine(handle: Handle, idMapping: IdMapping, value: ValueSource): Nothing {
    return coroutineScope(CyclicInvoker(this, handle, idMapping, value))
}
