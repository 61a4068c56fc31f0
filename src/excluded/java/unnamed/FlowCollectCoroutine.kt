/*
 * Collects this flow into the target by wrapping it in a TargetCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.collectInto(target: CollectTarget) {
    collect(TargetCollector(target, 1))
}
