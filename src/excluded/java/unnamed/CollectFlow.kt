/*
 * Collects values from a SnapshotSource over the repository, passed through yp0.x, into a
 * TextCollector bound to the query.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectFlow(private val repository: Repository, private val query: String) {
    suspend fun collect(scope: CoroutineScope) {
        yp0.x(SnapshotSource(repository, 2)).collect(TextCollector(query, 4))
    }
}
