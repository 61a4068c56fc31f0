/*
 * Dispatches one input to every registered handler, in array order, through EventRunner.
 */
package unnamed

class EventDispatcher {
    val handlers = ArrayVector(arrayOfNulls<Handler2>(16))

    suspend fun dispatch(input: Input) {
        // Reads the array and count once; only the first size slots hold handlers.
        val elements = handlers.elements
        val size = handlers.size
        for (index in 0 until size) {
            EventRunner.runHandler(elements[index] as Handler2, BlockWrapper(input, 5))
        }
    }
}
