package unnamed

/**
 * Passes [delay] to the source's delayer as the first argument when [enabled],
 * otherwise as the second one.
 */
internal class DelayedRunner2(
    private val enabled: Boolean,
    private val source: TaskSource,
    private val delay: Long
) {
    suspend fun run() {
        if (enabled) {
            // Enabled puts the delay in the first slot and zero in the second.
            source.delayer.schedule(delay, 0L)
        } else {
            source.delayer.schedule(0L, delay)
        }
    }

}
