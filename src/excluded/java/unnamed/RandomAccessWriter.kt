/*
 * Writes contents into the scope's file through a buffered sink over a read-write
 * RandomAccessFile, and refuses once the inherited scope has been closed.
 */
package unnamed

import java.io.RandomAccessFile

class RandomAccessWriter(
    fileAccess: FileAccess,
    path: FileRef
) : ScopedFileReader(fileAccess, path) {
    suspend fun write(contents: Any?) {
        // Checked before the file is opened, so a closed scope never touches it.
        if (closed.flag.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        val randomAccessFile = RandomAccessFileHandle(true, RandomAccessFile(path.toFile(), "rw"))
        // The use blocks close the sink and then the file, even when writing throws.
        randomAccessFile.use {
            ContextSwitcher.sinkOf(RandomAccessFileHandle.sink(randomAccessFile)).use { bufferedSink ->
                WriteTarget.writeTo(contents, bufferedSink)
                randomAccessFile.flush()
            }
        }
    }
}
