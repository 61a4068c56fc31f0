package unnamed

class CoroutineRunner2(
    private val block: suspend Any.() -> Any?,
    private val receiver: Any,
) {
    private var started = false

    // The block may only be run once
    suspend fun run(): Any? {
        if (started) throw IllegalStateException("This coroutine had already completed")
        // The flag is set before the block runs, so a block that throws still counts as run.
        started = true
        return receiver.block()
    }
}
