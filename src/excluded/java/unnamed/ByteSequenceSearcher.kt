package unnamed

class ByteSequenceSearcher(
    private val map: ByteMap
) {
    /**
     * Same group scan as the decoder but emits keys instead of values.
     */
    suspend fun search(emitter: MapIterator) {
        val slotObj = map.segment
        val vals = slotObj.keys
        val slots = slotObj.metadata
        // Scanning stops before the final metadata word; fewer than two words emits nothing.
        val limit = slots.size - 2
        if (limit < 0) return

        for (i in 0..limit) {
            val sVal = slots[i]
            val inv = sVal.inv() shl 7

            val msk = -0x7f7f7f7f7f7f7f80L
            // Groups whose slots are all empty or deleted are skipped
            if ((msk and inv and sVal) != -9187201950435737472L) {
                // The last group scans only 7 slots
                val shiftVal = (i - limit).inv() ushr 31
                val targetBits = 8 - shiftVal

                var workVal = sVal
                for (k in 0 until targetBits) {
                    // A slot is in use when the high bit of its control byte is clear
                    if (workVal and 0xFFL < 128) {
                        // Position is i times eight plus k, e.g. i 1, k 5 gives 13.
                        val pos = (i shl 3) + k
                        emitter.emit(vals[pos])
                    }
                    workVal = workVal shr 8
                }

                if (targetBits != 8) return
            }
        }
    }
}
