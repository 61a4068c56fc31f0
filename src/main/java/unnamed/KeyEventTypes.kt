package unnamed

import androidx.compose.ui.input.key.type

/** A key event's Compose type. */
object KeyEventTypes {
    /** A native key event's Compose type (KeyEventType as its int: R8 merged it here). */
    @JvmStatic @JvmName("typeOf") fun typeOf(event: android.view.KeyEvent): androidx.compose.ui.input.key.KeyEventType =
        androidx.compose.ui.input.key.KeyEvent(event).type
}
