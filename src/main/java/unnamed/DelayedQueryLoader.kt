/*
 * Waits 400 ms, then stores at most the first five search results for the query in resultState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedQueryLoader(private val query: String, private val resultState: MutableState<List<Any?>>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a launched job (SearchQueryHandler). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // If the launching job is cancelled during this wait, the fetch never runs.
        delay(400)
        resultState.value = SearchRepository.fetchResults(query).take(5)
    }
}
