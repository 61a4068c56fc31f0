/*
 * Emits its action, wrapped, to owner.actions whenever that exists.
 */
package unnamed

class PremiumWatcher(private val owner: ActionOwner, private val action: ActionTarget2) {

    suspend fun run() {
        owner.actions?.emit(ActionWrapper(action))
    }
}
