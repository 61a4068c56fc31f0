package unnamed

/** Hands on to kotlin.text for the Java callers. */
object StringOps {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)

    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
