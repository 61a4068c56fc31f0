/*
 * Runs block on d and returns its Source, or null on any exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.safeInvoke(
    block: suspend (Transformer2) -> Any?,
    d: Transformer2
): Any? = runCatching {
    block(d) as Source
}.getOrNull()
