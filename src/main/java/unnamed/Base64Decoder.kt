package unnamed

import android.util.Base64
import androidx.compose.ui.input.key.type
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Base64 text (with or without line breaks) to bytes, as the scrapers' encrypted payloads come. */
object Base64Decoder {
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)

    /** The sync card's name for the layout node's modifier materialized in the composition (R8 merged it here). */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    /** A native key event's Compose type (KeyEventType as its int: R8 merged it here). */
    @JvmStatic @JvmName("typeOf") fun typeOf(event: android.view.KeyEvent): androidx.compose.ui.input.key.KeyEventType =
        androidx.compose.ui.input.key.KeyEvent(event).type
}
