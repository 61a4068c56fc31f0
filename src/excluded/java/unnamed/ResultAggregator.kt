/*
 * Loads stored data into a holder and runs each queued block against a DataStoreUpdater that
 * shares it. It then closes initialization and returns the final value, its hash and the store's
 * count.
 */
package unnamed

suspend fun ResultAggregator(
    dataStore: BackingStore,
    holder: ResultHolder2
): Hash {

    val mutex = Semaphores.newMutex()
    val initState = InitState()
    val objectHolder = ObjectHolder(0)

    val storedData = dataStore.read(true)
    objectHolder.value = storedData.value

    val updater = DataStoreUpdater(
        mutex, initState, objectHolder, dataStore
    )

    // Run the pending updaters once, then mark initialization as complete
    val pending = holder.tasks
    if (pending != null) {

        pending.forEach { block ->
            block(updater)
        }
    }

    holder.tasks = null

    mutex.lock(null)
    try {
        // This is set under the same lock updateData takes, so any later updateData call throws.
        initState.complete = true
    } finally {
        mutex.unlock(null)
    }

    val finalValue = objectHolder.value
    // A null value hashes to 0.
    val valueHash = finalValue?.hashCode() ?: 0
    val extra = dataStore.counter().getCount()

    return Hash(finalValue, valueHash, extra)
}
