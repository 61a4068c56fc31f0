/*
 * Binds a receiver to a suspend block and runs the block with it when invoked.
 */
package unnamed

class CoroutineStarter(private val receiver: Any?, private val block: suspend (Any?) -> Any?) {

    suspend operator fun invoke(): Any? = block(receiver)
}
