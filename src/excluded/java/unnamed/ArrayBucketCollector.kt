package unnamed

suspend fun SequenceScope<Any?>.arrayBucketCollector(
    table: BucketTable,
    cursor: IndexHolder
) {
    val keyTable = table.storage
    val states = keyTable.links
    var index = keyTable.head
    // Int.MAX_VALUE marks the end of the chain; the next index sits in bits 31 and up of each link
    while (index != Int.MAX_VALUE) {
        // The next index and cursor are set before yielding, so the consumer sees the yielded
        // value's index.
        val nextIndex = (states[index] shr 31 and 0x7FFFFFFF).toInt()
        cursor.index = index
        val value = table.storage.values[index]
        yield(value)
        index = nextIndex
    }
}
