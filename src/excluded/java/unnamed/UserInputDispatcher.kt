/*
 * Forwards InputSource.UserInput to the input handler's c method.
 */
package unnamed

class UserInputDispatcher(private val source: InputHandler) {
    suspend fun run() {
        source.c(InputSource.UserInput)
    }
}
