/*
 * Runs the block and returns an empty list if it throws anything, cancellation included.
 */
package unnamed

class TimeoutBlockRunner(private val block: suspend () -> List<*>) {
    suspend fun run(): List<*> = try {
        block()
    } catch (_: Throwable) {
        emptyList<Any>()
    }
}
