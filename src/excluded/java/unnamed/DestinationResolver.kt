/*
 * Resolves a navigation step according to `kind`: 0 picks an enter transition, 1 picks an exit
 * transition, and any other value performs a navigation. For kinds 0 and 1, it walks the
 * destination's hierarchy from `FeatureFlags.hierarchy` and takes the first non-null transition a
 * destination supplies. If none supplies one, it falls back to a default lambda. The same
 * constructor fields are cast to different types for each kind, so a caller must pass the types
 * that kind expects.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState

class DestinationResolver(
    private val state: Any,
    private val navigator: Any,
    private val fallback: Any,
    private val route: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? {
        // Kinds 0 and 1 share one rule: while the dialog is open or the route flag is true, the
        // dialog-style transition is used and the fallback is `navigator`; otherwise the normal
        // transition is used and the fallback is `fallback`.
        return when (kind) {
            0 -> {
                val destination = ((entry as TransitionScope).targetState as NavBackStackEntry).destination as ComposeDestination
                if ((state as DialogState).isOpen.value || (route as MutableState<*>).isEditing()) {
                    // The enter case reads the target state's destination and uses `overlay` or
                    // `content`.
                    destinations(destination).firstNotNullOfOrNull { (it as? ComposeDestination)?.overlay?.invoke(entry) }
                        ?: (navigator as (Any?) -> Any?)(entry)
                } else {
                    destinations(destination).firstNotNullOfOrNull { (it as? ComposeDestination)?.content?.invoke(entry) }
                        ?: (fallback as (Any?) -> Any?)(entry)
                }
            }
            // The exit case reads the initial state, not the target, and uses `popExit` or `exit`.
            1 -> {
                val destination = ((entry as TransitionScope).initialState as NavBackStackEntry).destination as ComposeDestination
                if ((state as DialogState).isOpen.value || (route as MutableState<*>).isEditing()) {
                    destinations(destination).firstNotNullOfOrNull { (it as? ComposeDestination)?.popExit?.invoke(entry) }
                        ?: (navigator as (Any?) -> Any?)(entry)
                } else {
                    destinations(destination).firstNotNullOfOrNull { (it as? ComposeDestination)?.exit?.invoke(entry) }
                        ?: (fallback as (Any?) -> Any?)(entry)
                }
            }
            else -> {
                // Sets `isHandled` before calling `navigate`, with `fallback` as the destination
                // and `route` as its arguments.
                val controller = entry as NavBackStackEntry
                (state as ComposeState).isHandled = true
                (navigator as Navigator).navigate(fallback as NavDestination, route as Bundle, controller, emptyList())
                Unit
            }
        }
    }

    /**
     * The state must hold a Boolean, or the cast throws.
     */
    private fun MutableState<*>.isEditing(): Boolean {
        return value as Boolean
    }

    private fun destinations(destination: ComposeDestination): Iterable<NavDestination> {
        return FeatureFlags.hierarchy(destination)
    }
}
