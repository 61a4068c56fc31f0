/*
 * Reads bytes from a buffer stored as a ring of Segment objects, where each segment has a data
 * array, a pos..limit window and a next link, and reaching the head segment again means all data
 * has been seen. regionMatches compares bytes across segment boundaries. readUtf8Line takes one
 * line whose newline index is already known. select walks a trie packed into options.indices to
 * find which option the buffered bytes start with, and it consumes nothing.
 */
package unnamed;

public abstract class BufferUtil {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Std.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes[1] through bytes[bytesOffset - 1] with buffer bytes starting at data[pos];
     * bytes[0] is not read. When pos reaches the segment limit, it first moves into the next
     * segment's window, and a null next throws. For example, bytesOffset 3 checks bytes[1] against
     * data[pos] and bytes[2] against the byte after it.
     */
    public static final boolean regionMatches(Segment segment, int pos, byte[] bytes, int bytesOffset) {
        int limit = segment.limit;
        byte[] data = segment.data;
        for (int index = 1; index < bytesOffset; index++) {
            if (pos == limit) {
                Segment next = segment.next;
                Std.checkNotNull(next);
                pos = next.pos;
                limit = next.limit;
                data = next.data;
                segment = next;
            }
            if (data[pos] != bytes[index]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * newline is the buffer index of the line feed. If the byte before it is a carriage return
     * (13), both are dropped: for "ab\r\n", newline is 3, so "ab" is read and 2 bytes are skipped.
     * The newline > 0 test keeps getByte from being called with index -1.
     */
    public static final String readUtf8Line(SourceBuffer buffer, long newline) {
        Std.checkNotNullParameter(buffer, "<this>");
        String result;
        if (newline > 0) {
            long carriageReturn = newline - 1;
            if (buffer.getByte(carriageReturn) == 13) {
                result = buffer.readString(carriageReturn, Charsets.UTF_8);
                buffer.skip(2L);
                return result;
            }
        }
        result = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return result;
    }

    /**
     * Each trie node starts with [scanOrSelect, prefixIndex], where prefixIndex is an option that
     * matches once this node is reached, or -1. Returns an option index, -1 for no match, or -2
     * when selectTruncated is set and the data ran out before the trie could decide. An empty
     * buffer returns -1 or -2 at once.
     */
    public static final int select(SourceBuffer $this$select, ImmutableItemList options, boolean selectTruncated) {
        Std.checkNotNullParameter($this$select, "<this>");
        Std.checkNotNullParameter(options, "options");
        Segment bufferHead = $this$select.head;
        if (bufferHead == null) {
            return !selectTruncated ? -1 : -2;
        }
        int pos = bufferHead.pos;
        int currentLimit = bufferHead.limit;
        byte[] currentData = bufferHead.data;
        Segment current = bufferHead;
        // Keeps the last prefix option seen, so a longer match that fails falls back to it.
        int result = -1;
        int triePos = 0;
        navigate:
        while (true) {
            int prefixPos = triePos + 1;
            int[] trie = options.indices;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixPos];
            if (possiblePrefixIndex != -1) {
                result = possiblePrefixIndex;
            }
            if (current == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: a run of bytes that must all match in order.
                int end = triePos + (scanOrSelect * -1);
                // A scan of length n stores n bytes and then one next step: with scanOrSelect -3,
                // the bytes are at triePos..triePos+2 and the step is at triePos+3.
                while (true) {
                    nextPos = pos + 1;
                    int byteA = currentData[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (byteA != trie[triePos]) {
                        return result;
                    }
                    boolean exhausted = nextTriePos == end;
                    if (nextPos == currentLimit) {
                        Std.checkNotNull(current);
                        current = current.next;
                        Std.checkNotNull(current);
                        nextPos = current.pos;
                        currentLimit = current.limit;
                        currentData = current.data;
                        // Wrapping around to the head means the data has ended. In the middle of a
                        // scan this is a truncation. At the end of a scan the loop continues with
                        // current null, so the next node's prefix is still recorded.
                        if (current == bufferHead) {
                            if (!exhausted) {
                                break navigate;
                            }
                            current = null;
                        }
                    }
                    if (exhausted) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select node: pick the child whose byte matches.
                nextPos = pos + 1;
                int c = currentData[pos] & 0xff;
                // A select node with n children stores n bytes and then n steps, so a byte matched
                // at triePos+k leads to trie[triePos+k+n].
                int end = triePos + scanOrSelect;
                while (true) {
                    if (triePos == end) {
                        return result;
                    }
                    if (c == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == currentLimit) {
                            current = current.next;
                            Std.checkNotNull(current);
                            nextPos = current.pos;
                            currentLimit = current.limit;
                            currentData = current.data;
                            if (current == bufferHead) {
                                current = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a final option index; a negative step is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return result;
    }
}
