/*
 * Reads bytes from a RandomAccessHandle into a SegmentBuffer, starting at a file offset that the
 * source tracks itself. Several sources can share one handle. close decrements the handle's open
 * stream count under the handle's lock, and it closes the underlying file only when that count
 * reaches zero and the handle is already marked closed. Each read pass runs its seek and file
 * reads in a block synchronized on the handle, so sources sharing the file don't interleave their
 * seeks and reads.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements ReadSource {
    public final RandomAccessHandle fileHandle;
    public boolean closed;
    /**
     * File offset of the next byte to read; read advances it by the count it returns and leaves it
     * unchanged on -1.
     */
    public long position;

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    public FileHandleSource(RandomAccessHandle fileHandle, long position) {
        Intrinsics.checkNotNullParameter(fileHandle, "fileHandle");
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public final void close() throws IOException {
        // A second close returns here, so each source decrements the handle's open stream count
        // only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        RandomAccessHandle handle = this.fileHandle;
        ReentrantLock reentrantLock = handle.lock;
        reentrantLock.lock();
        try {
            int remaining = handle.openStreamCount - 1;
            handle.openStreamCount = remaining;
            // Other sources still hold the handle open, or the handle itself isn't closed yet, so
            // the file stays open.
            if (remaining != 0) {
                return;
            }
            if (!handle.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The file is closed after the lock is released, but inside the handle's monitor, which is
        // the same one read holds around seek and read.
        synchronized (handle) {
            handle.file.close();
        }
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            RandomAccessHandle handle = this.fileHandle;
            long start = this.position;
            handle.getClass();
            if (byteCount < 0) {
                throw new IllegalArgumentException(HashUtil.concat(byteCount, "byteCount < 0: ").toString());
            }
            // end is the exclusive offset to stop at. With position 100 and byteCount 20000, end
            // is 20100, and the range is filled across several segments. A byteCount of 0 skips
            // the loop and returns 0.
            long end = byteCount + start;
            long current = start;
            long result;
            while (true) {
                if (current < end) {
                    Segment segment = sink.writableSegment(1);
                    byte[] data = segment.data;
                    int limit = segment.limit;
                    // Each pass fills at most the free space in the 8192-byte segment; with limit
                    // 100 and 20000 bytes still wanted, toRead is 8092.
                    int toRead = (int) Math.min(end - current, 8192 - limit);
                    int bytesRead;
                    synchronized (handle) {
                        Intrinsics.checkNotNullParameter(data, "array");
                        // The seek is repeated on every pass because other sources sharing the
                        // handle may have moved the file pointer in between.
                        handle.file.seek(current);
                        bytesRead = 0;
                        // Keeps reading until toRead bytes arrive or the file ends; reaching end
                        // of file before any byte in this pass sets bytesRead to -1.
                        while (bytesRead < toRead) {
                            int read = handle.file.read(data, limit + bytesRead, toRead - bytesRead);
                            if (read != -1) {
                                bytesRead += read;
                                continue;
                            }
                            if (bytesRead == 0) {
                                bytesRead = -1;
                            }
                            break;
                        }
                    }
                    if (bytesRead != -1) {
                        segment.limit += bytesRead;
                        long count = bytesRead;
                        current += count;
                        sink.size += count;
                        continue;
                    }
                    // If the segment taken for this read holds no readable bytes, it is popped off
                    // the buffer and recycled to the pool.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    // End of file before any byte in this call returns -1; otherwise the call
                    // reports the bytes already copied, which is current minus start.
                    if (start == current) {
                        result = -1L;
                        break;
                    }
                }
                result = current - start;
                break;
            }
            if (result != -1L) {
                this.position += result;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
