package unnamed

/** Hands on to kotlin.text for the Java callers. */
object NumberParser {
    @JvmStatic fun startsWith(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text != null && text.startsWith(prefix, ignoreCase)

    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic fun endsWith(text: String?, suffix: String, ignoreCase: Boolean): Boolean =
        text != null && text.endsWith(suffix, ignoreCase)

    @JvmStatic fun replace(text: String, old: Char, new: Char): String = text.replace(old, new)

    @JvmStatic fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}
