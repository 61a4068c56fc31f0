/*
 * Emits a MultiActionCallback built from the config with 4, then always throws IllegalStateError.
 */
package unnamed

class ErrorThrowingRunner(
    private val flow: ErrorFlow,
    private val config: ErrorConfig
) {
    suspend fun run(): Nothing {
        flow.emit(MultiActionCallback(config, 4))
        throw IllegalStateError()
    }
}
