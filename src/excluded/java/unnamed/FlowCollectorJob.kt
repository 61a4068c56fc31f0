/*
 * Handles one press: consumes the first pointer down and reports its position, then waits on the
 * main pass for release or cancellation and consumes any up event.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.runFlowCollectorJob(onPress: (Offset) -> Unit) {
    val down = awaitFirstDown()
    down.consume()
    onPress(down.position)
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
}
