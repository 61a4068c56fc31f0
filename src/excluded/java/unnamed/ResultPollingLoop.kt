package unnamed

class ResultPollingLoop(private val source: Action) {
    // Yields every non-null value from the source, stopping at the first null.
    fun collect(): Sequence<Any> = sequence {
        while (true) {
            // Null ends the sequence, and the source runs once per pulled element because the
            // sequence is lazy.
            val result = source.invoke() ?: break
            yield(result)
        }
    }
}
