/*
 * Holds a press callback together with its press scope and down event; run() calls the callback
 * with the down position.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class RefreshRunCoroutine(
    private val onPress: suspend PressGestureScope.(Offset) -> Unit,
    private val pressScope: PressGestureScope,
    private val down: PointerInputChange
) {
    suspend fun run() {
        onPress(pressScope, down.position)
    }
}
