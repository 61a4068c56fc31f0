/*
 * Collects the source's counter flow through a ListCollector, which is given a fresh list and the
 * result state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ResultCollectTask(private val source: ActionRunner, private val resultHolder: MutableState<Any>) {
    suspend fun run() {
        val target = ArrayList<Any?>()
        source.counter.collect(ListCollector(3, target, resultHolder))
    }
}
