/*
 * A node in a circular doubly linked list of byte buffers. Each node holds readable bytes between
 * pos and limit in an array of at most 8192 bytes. push and pop link and unlink neighbours,
 * writeTo moves bytes into another segment, and sharedCopy lets two segments view one array.
 * writeTo throws when the sink is not an owner, and it never compacts a shared sink.
 */
package unnamed;

public final class Segment {
    /**
     * Only an owner segment may be the sink of writeTo; sharedCopy always creates non-owners.
     */
    public final boolean owner;
    public int pos;
    public Segment next;
    public int limit;
    public boolean shared;
    public Segment prev;
    public final byte[] data;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public final Segment pop() {
        Segment result;
        // Returns the successor, or null when this segment was alone in its ring.
        if (this.next != this) {
            result = this.next;
        } else {
            result = null;
        }
        Segment segment2 = this.prev;
        Intrinsics.checkNotNull(segment2);
        segment2.next = this.next;
        Segment segment3 = this.next;
        Intrinsics.checkNotNull(segment3);
        segment3.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void writeTo(Segment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int sinkLimit = sink.limit + byteCount;
        byte[] sinkData = sink.data;
        // When the bytes do not fit after limit, the sink's readable bytes are first shifted to
        // index 0. With pos 3000, limit 8000 and 1000 new bytes, the data moves to 0..5000 and the
        // new limit becomes 6000.
        if (sinkLimit > 8192) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            int sinkSize = sinkLimit - sinkPos;
            if (sinkSize > 8192) {
                throw new IllegalArgumentException();
            }
            int sinkLimit2 = sink.limit;
            ArrayUtils.copyRange(sinkData, 0, sinkPos, sinkData, sinkLimit2);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        int sinkLimit3 = sink.limit;
        int sourcePos = this.pos;
        ArrayUtils.copyRange(this.data, sinkLimit3, sourcePos, sinkData, sourcePos + byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public final void push(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        Intrinsics.checkNotNull(segment2);
        segment2.prev = segment;
        this.next = segment;
    }

    /**
     * This segment is also marked shared, so neither view will be compacted in place when it is
     * the sink.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }
}
