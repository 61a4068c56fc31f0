package unnamed

// Yields the extra ids first, then every set bit of the lower and upper words, offset by base.
class BitSetIterator(val source: IdBitSet) {
    suspend fun run(collector: MapIterator) {
        // Extra ids come first, in their own order; a null list yields nothing.
        source.extraIds?.forEach { collector.yieldValue(it) }
        if (source.lowerBits != 0L) {
            for (i in 0..63) {
                if ((source.lowerBits and (1L shl i)) != 0L) collector.yieldValue(source.base + i)
            }
        }
        if (source.upperBits != 0L) {
            for (i in 0..63) {
                // The upper word covers base+64 to base+127, so bit 3 yields base+67.
                if ((source.upperBits and (1L shl i)) != 0L) collector.yieldValue(source.base + i + 64)
            }
        }
    }
}
