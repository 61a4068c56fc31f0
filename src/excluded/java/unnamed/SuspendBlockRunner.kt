/*
 * Runs the wrapped RetryCoroutine block and returns its result unchanged.
 */
package unnamed

class SuspendBlockRunner(val block: RetryCoroutine<*>) {
    suspend fun run(): Any? = block()
}
