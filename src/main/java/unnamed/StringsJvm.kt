package unnamed

/** Hands on to kotlin.text for the Java callers. */
object StringsJvm {
    @JvmStatic fun replace(text: String, old: String, new: String): String = text.replace(old, new)

    @JvmStatic fun replaceChar(text: String, old: Char, new: Char): String = text.replace(old, new)

    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic fun parseIntOrNull(radix: Int, text: String): Int? = text.toIntOrNull(radix)
}
