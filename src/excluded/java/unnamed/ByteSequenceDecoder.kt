package unnamed

class ByteSequenceDecoder(
    private val map: ByteMapper
) {
    /**
     * Emits the value of every in-use slot, reading control bytes eight per long.
     */
    suspend fun decode(emitter: MapIterator) {
        val items = map.segment
        val values = items.values
        val slots = items.metadata
        // The final metadata word is not scanned as a full group; an array under two words emits
        // nothing.
        val maxIndex = slots.size - 2
        if (maxIndex < 0) return

        for (i in 0..maxIndex) {
            val slot = slots[i]
            val rotated = slot.inv() shl 7

            val mask = -0x7f7f7f7f7f7f7f80L
            val marked = (mask and rotated and slot)

            // Groups whose slots are all empty or deleted are skipped
            if (marked != -9187201950435737472L) {
                // The last group scans only 7 slots
                val shiftVal = (i - maxIndex).inv() ushr 31
                val targetIdx = 8 - shiftVal

                var localSlot = slot
                for (j in 0 until targetIdx) {
                    // A slot is in use when the high bit of its control byte is clear
                    if (localSlot and 0xFFL < 128) {
                        // Slot index is group times eight plus the byte position, e.g. group 2,
                        // byte 3 gives 19.
                        val idx = (i shl 3) + j
                        emitter.emit(values[idx])
                    }
                    localSlot = localSlot shr 8
                }

                // After the short last group the scan ends.
                if (targetIdx != 8) return
            }
        }
    }
}
