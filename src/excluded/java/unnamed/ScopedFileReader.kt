/*
 * Reads a file into an EventScope until close sets the shared flag; a missing file yields
 * EventScope(true) instead of an error.
 */
package unnamed

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class ScopedFileReader(
    private val fileSystem: FileAccess,
    private val path: FileRef
) : ScopedSource {

    private val scope = ParcelWriter(7)

    suspend fun readFile(): EventScope {
        val atomicBoolean = (scope.value as AtomicBoolean)
        // Any read after close fails at once.
        if (atomicBoolean.get()) throw IllegalStateException("This scope has already been closed.")
        return try {
            ContextSwitcher.buffer(fileSystem.source(path)).use {
                WriteTarget.DEFAULT.readFrom(it)
            }
        } catch (error: FileNotFoundException) {
            // The exception is rethrown when the file system still reports the path as existing;
            // only a truly absent file falls through.
            if (fileSystem.exists(path)) throw error
            EventScope(true)
        }
    }

    final override fun close() {
        (scope.value as AtomicBoolean).set(true)
    }
}
