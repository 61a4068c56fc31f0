/*
 * Runs the stored action against its fixed target each time it is invoked.
 */
package unnamed

internal class DelayedAction2(
    private val action: ActionRunner,
    private val target: ActionTarget2,
) {
    suspend operator fun invoke() {
        action(target)
    }
}
