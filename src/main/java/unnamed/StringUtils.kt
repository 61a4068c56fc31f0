package unnamed

/** Hands on to kotlin.text for the Java callers. */
object StringUtils {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic fun contains(text: CharSequence, char: Char): Boolean = text.contains(char)

    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    @JvmStatic fun trimStart(text: String, char: Char): String = text.trimStart(char)

    @JvmStatic fun isEmpty(text: CharSequence): Boolean = text.isEmpty()

    @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic fun trimStart(text: CharSequence): CharSequence = text.trimStart()

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
}
