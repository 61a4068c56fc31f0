/*
 * Lets queued initializer code change a shared held value while initialization is still running.
 * Each updateData call applies a transform under the lock and writes a changed result to the
 * backing store and the holder.
 */
package unnamed

class DataStoreUpdater(
    private val mutex: Context2,
    private val initFlag: InitState,
    private val holder: ObjectHolder,
    private val dataStore: BackingStore
) {
    suspend fun updateData(
        transform: suspend (Any?) -> Any?
    ): Any? {
        mutex.lock(null)
        try {
            // Once the shared flag is set, every later call fails.
            if (initFlag.complete) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            // Only write through when the transform produced a different value
            val transformed = transform(holder.value)
            if (transformed != holder.value) {
                dataStore.write(transformed, false)
                holder.value = transformed
            }

            return holder.value
        } finally {
            // Released in finally, so a throwing transform or write still frees the lock.
            mutex.unlock(null)
        }
    }
}
