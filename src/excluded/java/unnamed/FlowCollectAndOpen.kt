/*
 * Collects the owner's progress flow into a SourceCollector for source until that flow completes;
 * a null flow skips collection.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.flowCollectAndOpen(owner: ProgressOwner, source: PlaybackSource) {
            // Waits for the next frame before collecting
            withFrameNanos(FrameCallback(2, FrameTask(10)))
            owner.progressOrNull()?.collect(SourceCollector(source, 0))
        }
