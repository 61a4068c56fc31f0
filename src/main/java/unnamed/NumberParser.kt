package unnamed

/** Hands on to kotlin.text for the Java callers. */
object NumberParser {
    @JvmStatic fun startsWith(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text != null && text.startsWith(prefix, ignoreCase)

    @JvmStatic fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}
