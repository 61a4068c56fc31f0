/*
 * Inflates compressed bytes from a buffered source into a caller's buffer. read calls inflateInto
 * again and again until bytes come out, the inflater finishes or needs a dictionary, or the source
 * runs dry. inflateInto lends the source's head segment to the Inflater, then skips only the bytes
 * it consumed, with heldBytes carrying the lent count between calls. close ends the inflater and
 * closes the source once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {

    /**
     * Counts bytes lent to the Inflater but not yet skipped from the source. It is kept across
     * calls because the Inflater may still hold part of a segment as remaining input.
     */
    public int heldBytes;
    public boolean closed;
    public final BufferSource source;
    public final Inflater inflater;

    public InflaterSource(BufferSource bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    public final long inflateInto(Buffer buffer, long byteCount) {
        try {
            Inflater inflater = this.inflater;
            Intrinsics.checkNotNullParameter(buffer, "sink");
            if (!(byteCount < 0)) {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                if (byteCount == 0) {
                    return 0L;
                }
                BufferSource bufferedSource = this.source;
                try {
                    Segment writableSegment = buffer.writableSegment(1);
                    // Output is capped by the free space in the 8192-byte writable segment: with
                    // byteCount 10000 and limit 8000, at most 192 bytes are inflated.
                    int min = (int) Math.min(byteCount, 8192 - writableSegment.limit);
                    if (inflater.needsInput()) {
                        // Hand the source's head segment to the inflater when it needs more input
                        if (!bufferedSource.exhausted()) {
                            Segment segment = bufferedSource.buffer.head;
                            Intrinsics.checkNotNull(segment);
                            int i = segment.limit;
                            int i2 = segment.pos;
                            int i3 = i - i2;
                            this.heldBytes = i3;
                            inflater.setInput(segment.data, i2, i3);
                        }
                    }
                    int inflate = inflater.inflate(writableSegment.data, writableSegment.limit, min);
                    int i4 = this.heldBytes;
                    if (i4 != 0) {
                        // Consumed bytes are those lent minus what the Inflater still holds:
                        // lending 100 with 30 remaining skips 70 and leaves heldBytes at 30.
                        int remaining = i4 - inflater.getRemaining();
                        this.heldBytes -= remaining;
                        bufferedSource.skip(remaining);
                    }
                    if (inflate > 0) {
                        writableSegment.limit += inflate;
                        buffer.size = buffer.size + inflate;
                        return inflate;
                    }
                    // A segment taken only for this call that stayed empty is unlinked and
                    // returned to the pool, so the buffer keeps no empty head.
                    if (writableSegment.pos == writableSegment.limit) {
                        buffer.head = writableSegment.pop();
                        SegmentPool.recycle(writableSegment);
                    }
                    return 0L;
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
            throw new IllegalArgumentException(StringConcat.withPrefix(byteCount, "byteCount < 0: ").toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            while (true) {
                long inflated = inflateInto(sink, byteCount);
                if (inflated > 0) {
                    return inflated;
                }
                Inflater inflater = this.inflater;
                // Zero output from a finished inflater, or one that needs a dictionary, ends the
                // stream with -1. Otherwise more input is needed, and an exhausted source then
                // means the data was cut short.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
                if (this.source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    /**
     * Throws any Throwable as unchecked, so checked exceptions such as IOException pass through
     * methods that don't declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
