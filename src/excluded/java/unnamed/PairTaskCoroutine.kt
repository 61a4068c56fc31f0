/*
 * Runs a PairBlock over both holders through StateFlowFactory.runScoped.
 */
package unnamed

class PairTaskCoroutine(private val first: ValueHolder, private val second: ValueHolder) {
    suspend fun run() {
        StateFlowFactory.runScoped(PairBlock(first, second, null))
    }
}
