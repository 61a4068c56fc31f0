package unnamed

import android.util.Base64
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Base64 text (with or without line breaks) to bytes, as the scrapers' encrypted payloads come. */
object Base64Decoder {
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)

    /** The sync card's name for the layout node's modifier materialized in the composition (R8 merged it here). */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
