/*
 * Asks the owner's scroller to scroll with the stored delay and false.
 */
package unnamed

class DelayedAction3(
    private val owner: ScrollOwner,
    private val delayMillis: Long,
) {
    suspend fun run() {
        owner.scroller.scroll(delayMillis, false)
    }
}
