/*
 * Walks the backing metadata longs as groups of eight byte-sized slots and yields each element
 * whose slot byte is below 128, storing the slot number in index just before each yield. Groups 0
 * through size minus 2 are scanned, and fewer than two longs yields nothing.
 */
package unnamed

class LongArrayBitScanner(private val output: ElementSetView, private val index: IndexHolder) {
    suspend fun SequenceScope<Any?>.scan() {
        val longs = output.backing.metadata
        val end = longs.size - 2

        if (end < 0) return
        var i = 0
        while (true) {
            var group = longs[i]

            // Skip groups in which no slot is occupied.
            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group holds only seven slots.
                val nMax = 8 - ((i - end).inv() ushr 31)
                var n = 0
                while (n < nMax) {
                    if ((group and 0xFFL) < 128L) {
                        // Group index times eight plus byte position, e.g. group 2, byte 3 gives
                        // slot 19.
                        val slot = (i shl 3) + n
                        index.current = slot
                        yield(output.backing.elements[slot])
                    }
                    group = group shr 8
                    n++
                }
                // Only the last group is partial, so the scan ends once it has been read.
                if (nMax != 8) return
            }
            if (i == end) return
            i++
        }
    }
}
