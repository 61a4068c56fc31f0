/*
 * A byte source with two modes, picked by the constructor and stored in kind. In kind 0, target is
 * an AsyncTimeout and timeout is a wrapped Source3; each close or read runs between enter and
 * exit, and a timed-out exit becomes the timeout exception. In kind 1, target is an InputStream
 * and timeout is a TimeoutControl; read checks the deadline, then fills the sink buffer's tail
 * segment directly. Checked exceptions leave close and read unchanged through sneakyThrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class TimedSource implements Source3 {
    /**
     * kind is 0 or 1, and every method casts target and timeout according to it.
     */
    public final int kind;
    public final Object target;

    /**
     * Despite its name, in kind 0 this field holds the wrapped source rather than a timeout.
     */
    public final Object timeout;

    public TimedSource(final InputStream input, final TimeoutControl timeout) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.target = input;
        this.timeout = timeout;
    }

    /**
     * Unlike the InputStream constructor, this one checks neither argument for null.
     */
    public TimedSource(final AsyncTimeout asyncTimeout, final Source3 source) {
        this.kind = 0;
        this.target = asyncTimeout;
        this.timeout = source;
    }

    @Override
    public void close() {
        try {
            int i = this.kind;
            if (i == 0) {
                final Closeable source3 = (Source3) this.timeout;
                final AsyncTimeout asyncTimeout = (AsyncTimeout) this.target;
                // enter precedes the close so the timeout covers it; each path below calls exit so
                // the timeout does not stay entered.
                asyncTimeout.enter();
                try {
                    try {
                        source3.close();
                    }
                    catch (final IOException exception) {
                        // When exit reports a timeout, the IOException is replaced by the timeout
                        // exception with the original as its cause; otherwise the original is
                        // rethrown.
                        throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(exception) : exception;
                    }
                }
                catch (final Throwable throwable) {
                    // Any other failure still calls exit before it propagates.
                    asyncTimeout.exit();
                    throw throwable;
                }
                // Even a close that succeeds fails if exit reports that the timeout fired, and the
                // resulting exception has no cause.
                if (asyncTimeout.exit()) {
                    throw asyncTimeout._access$newTimeoutException(null);
                }
            }
            else {
                ((InputStream)this.target).close();
            }
        }
        catch (final Throwable error) {
            // Lets the checked exceptions above escape a method that does not declare them.
            throw sneakyThrow(error);
        }
    }

    @Override
    public long read(final Buffer sink, final long byteCount) {
        try {
            int i = this.kind;
            if (i == 0) {
                Intrinsics.checkNotNullParameter(sink, "sink");
                final Source3 source3 = (Source3) this.timeout;
                final AsyncTimeout asyncTimeout = (AsyncTimeout) this.target;
                asyncTimeout.enter();
                long read;
                try {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        read = source3.read(sink, byteCount);
                    }
                    catch (final IOException exception) {
                        // As in close, an IOException becomes the timeout exception only when exit
                        // reports a timeout.
                        throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(exception) : exception;
                    }
                }
                catch (final Throwable throwable) {
                    asyncTimeout.exit();
                    throw throwable;
                }
                // A read that completes still throws if the deadline passed during it, so no bytes
                // are reported.
                if (asyncTimeout.exit()) {
                    throw asyncTimeout._access$newTimeoutException(null);
                }
                return read;
            }
            else {
                Intrinsics.checkNotNullParameter(sink, "sink");
                // A zero-byte request returns 0 without checking the deadline or touching the
                // stream.
                if (byteCount == 0L) {
                    return 0L;
                }
                if (byteCount < 0L) {
                    final String stringByName = HashUtil.format(byteCount, "byteCount < 0: ");
                    throw new IllegalArgumentException(stringByName.toString());
                }
                try {
                    ((TimeoutControl) this.timeout).throwIfReached();
                    // Asks the sink for a tail segment with at least one free byte.
                    final Segment writableSegment = sink.writableSegment(1);
                    // The read is capped by the segment's free space: at limit 8000 with byteCount
                    // 1000, at most 192 bytes are read.
                    final int read2 = ((InputStream) this.target).read(writableSegment.data, writableSegment.limit, (int)Math.min(byteCount, 8192 - writableSegment.limit));
                    if (read2 == -1) {
                        // At end of stream, a segment that received no data is popped from the
                        // sink and recycled so the buffer keeps no empty tail; -1 is returned
                        // either way.
                        if (writableSegment.pos == writableSegment.limit) {
                            sink.head = writableSegment.pop();
                            SegmentPool.recycle(writableSegment);
                        }
                        return -1L;
                    }
                    // Only the bytes actually read advance the segment limit and the sink size, so
                    // n can be smaller than byteCount.
                    writableSegment.limit += read2;
                    final long size = sink.size;
                    long n = read2;
                    sink.size = size + n;
                    return n;
                }
                catch (final AssertionError assertionError) {
                    // An AssertionError that BoxingUtils.isSocketAssertionError accepts is
                    // rethrown as an IOException; any other propagates as it is.
                    if (BoxingUtils.isSocketAssertionError(assertionError)) {
                        throw new IOException(assertionError);
                    }
                    throw assertionError;
                }
            }
        }
        catch (final Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public TimeoutControl timeout() {
        // Kind 0 reports the AsyncTimeout and kind 1 the TimeoutControl given to the constructor.
        if (this.kind == 0) {
            return (AsyncTimeout) this.target;
        }
        return (TimeoutControl) this.timeout;
    }

    @Override
    public String toString() {
        int kind = this.kind;
        final Object target = this.target;
        if (kind == 0) {
            // In kind 0 this shows the wrapped source, e.g. "AsyncTimeout.source(" + source + ")".
            return "AsyncTimeout.source(" + this.timeout + ")";
        }
        return "source(" + target + ")";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unchanged and
        // no value is ever returned.
        throw (T) thrown;
    }
}
