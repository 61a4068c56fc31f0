/*
 * Runs an endless loop that waits for cache changes and, when work is pending, applies it in the
 * next frame through a FrameApplier built from scratch lists and sets. After each applied frame it
 * calls afterFrame, resets the frame signal counter and publishes a clear event. clearAll, under
 * the cache lock, empties those collections, disposing and recording as failed the entries in
 * retained, staleKeySet and retainedSet, and releasing those in expiredKeySet.
 */
package unnamed

import java.util.ArrayList

class CacheClearer(
    private val cache: SyncCache,
) {
    /**
     * Returns Nothing: the loop has no exit, so the function ends only by an exception such as
     * coroutine cancellation.
     */
    suspend fun run(clock: ChoreographerFrameClock): Nothing {
        // These collections are created once per call and handed to every FrameApplier, so each
        // frame reuses the same instances.
        val staleKeys = ArrayList<CacheEntry3>()
        val expiredKeys = ArrayList<CacheEntry3>()
        val retained = ArrayList<CacheEntry3>()
        val staleKeySet = FlatSet<CacheEntry3>()
        val expiredKeySet = FlatSet<CacheEntry3>()
        val expiredValueSet = FlatSet<CacheEntry3>()
        val retainedKeys = ViewSet(expiredValueSet)
        val retainedSet = FlatSet<CacheEntry3>()

        // Değişiklik bekler; bekleyen iş varsa bir sonraki karede uygular.
        while (true) {
            synchronized(cache.lock) {}
            cache.awaitChanges()
            if (cache.hasPendingWork()) {
                clock.withFrameNanos(
                    FrameApplier(
                        cache,
                        expiredValueSet,
                        retainedSet,
                        staleKeys,
                        expiredKeys,
                        staleKeySet,
                        retained,
                        expiredKeySet,
                        retainedKeys,
                    )
                )
                cache.afterFrame()
                cache.frameSignal.counter.set(0)
                cache.frameSignal.listeners.publish(ClearEvent(28))
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearAll(
            cache: SyncCache,
            staleKeys: MutableList<CacheEntry3>,
            expiredKeys: MutableList<CacheEntry3>,
            retained: MutableList<CacheEntry3>,
            staleKeySet: FlatSet<CacheEntry3>,
            expiredKeySet: FlatSet<CacheEntry3>,
            expiredValueSet: FlatSet<CacheEntry3>,
            retainedSet: FlatSet<CacheEntry3>,
        ) {
            synchronized(cache.lock) {
                staleKeys.clear()
                expiredKeys.clear()
                retained.forEach { entry ->
                    entry.dispose()
                    cache.recordFailed(entry)
                }
                retained.clear()
                staleKeySet.forEach { entry ->
                    entry.dispose()
                    cache.recordFailed(entry)
                }
                staleKeySet.clear()
                expiredKeySet.forEach { entry ->
                    entry.release()
                }
                expiredKeySet.clear()
                expiredValueSet.clear()
                retainedSet.forEach { entry ->
                    entry.dispose()
                    cache.recordFailed(entry)
                }
                retainedSet.clear()
            }
        }

        @JvmStatic
        fun MutableList<PendingItem>.drainPending(cache: SyncCache) {
            clear()
            // Copying and clearing inside one lock means that, as long as writers also take
            // cache.lock, an item added to pending lands in this batch or a later one and is not
            // dropped in between.
            synchronized(cache.lock) {
                addAll(cache.pending)
                cache.pending.clear()
            }
        }
    }
}
