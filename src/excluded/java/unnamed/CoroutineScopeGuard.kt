/*
 * Registers a GuardElement for the current coroutine's Job, runs the body under the registry's
 * mutex, then clears the registry slot only if it still holds that element before unlocking. The
 * slot is cleared before the mutex is released, so the next holder finds it clear.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CoroutineScopeGuard(
    private val owner: GuardPriority,
    private val guard: GuardRegistry,
    private val body: suspend (Any?) -> Any?,
    private val value: Any?,
) {
    suspend fun CoroutineScope.runGuarded(): Any? {
        // The !! throws if the scope's context carries no Job.
        val job = coroutineContext[Job]!!
        val element = GuardElement(owner, job)
        guard.register(element)
        val slot = guard.slot
        val mutex = guard.mutex
        mutex.lock()
        try {
            return body(value)
        } finally {
            // release the slot only while it still holds this element
            while (true) {
                if (slot.compareAndSet(element, null)) break
                if (slot.get() != element) break
            }
            mutex.unlock()
        }
    }
}
