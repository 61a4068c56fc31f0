/*
 * Holds a file system and a path, with a close flag kept in closeState. The companion helper reads
 * the whole file only while that flag is unset, and returns a fresh Wb0 for an unopenable file
 * unless fileSystem.e(path) returns true.
 */
package unnamed

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileSystemSource(fileSystem: fX, path: lj0) : Yn {
    val closeState: aY0 = aY0(6)

    final override fun close() {
        (closeState.a as AtomicBoolean).set(true)
    }

    companion object {
        @JvmStatic
        suspend fun readAllSource(source: FileSystemSource): Wb0 {
            // A read after close fails at once. close only sets the flag, so calling it again
            // changes nothing.
            if ((source.closeState.a as AtomicBoolean).get()) {
                throw IllegalStateException("This scope has already been closed.")
            }

            return try {
                bu.l(source.fileSystem.k(source.path)).use { sP.t.j(it) }
            } catch (e: FileNotFoundException) {
                // A file that cannot be opened yields a fresh value unless the path is still reported.
                if (source.fileSystem.e(source.path)) {
                    throw e
                }
                Wb0(true)
            }
        }
    }

    val fileSystem: fX = fileSystem
    val path: lj0 = path
}
