/*
 * Delegates to the loader's suspending load and adds no behaviour of its own.
 */
package unnamed

class LoaderRunner(
    private val loader: DataLoader2
) {
    suspend fun run() {
        loader.load()
    }
}
