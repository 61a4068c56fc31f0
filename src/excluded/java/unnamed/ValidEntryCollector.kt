/*
 * Picks up to six unnamed entries that have bank codes and resolves each concurrently on the IO
 * dispatcher. Entries that found no match are dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun ValidEntryCollector(
    entries: List<BankEntry>,
    scope: CoroutineScope
): List<BankEntry?> {
    // Keep entries that have no name yet but do have a bank code
    val valid = entries.filter { entry ->
        val name = entry.name
        if (name != null && !name.isBlank()) return@filter false
        val code = entry.code
        code != null && !code.isBlank()
    }

    // At most six lookups start, and any further eligible entries are ignored.
    val candidates = valid.take(6)

    val deferred = candidates.map { entry ->
        scope.async(Dispatchers.IO) {
            BankCodeResolver(entry)
        }
    }

    return deferred.awaitAll().filterNotNull()
}
