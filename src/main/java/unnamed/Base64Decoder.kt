package unnamed

import android.util.Base64

/** Base64 text (with or without line breaks) to bytes, as the scrapers' encrypted payloads come. */
object Base64Decoder {
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
