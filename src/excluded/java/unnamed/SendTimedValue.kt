/*
 * Sends the amount, packed as an offset, to the owner for the scope.
 */
package unnamed

class SendTimedValue(
    val owner: TransformFunction,
    val amount: Long
) {
    suspend fun send(scope: Et) {
        owner.onValue(scope, PackedOffset2(amount))
    }
}
