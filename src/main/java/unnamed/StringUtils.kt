package unnamed

/** Hands on to kotlin.text for the Java callers. */
object StringUtils {
    @JvmStatic fun setBoolean(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic fun toCharList(text: CharSequence): List<Char> = text.toList()
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic fun contains(text: CharSequence, char: Char): Boolean = text.contains(char)

    @JvmStatic fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)

    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    @JvmStatic fun take(count: Int, text: String): String = text.take(count)

    @JvmStatic fun substringAfter(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)

    @JvmStatic fun trimEnd(text: String, char: Char): String = text.trimEnd(char)

    @JvmStatic fun trimStart(text: String, char: Char): String = text.trimStart(char)

    @JvmStatic fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)

    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third

    @JvmStatic fun isEmpty(text: CharSequence): Boolean = text.isEmpty()

    @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun trimStart(text: CharSequence): CharSequence = text.trimStart()

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    @JvmStatic fun substringBeforeOr(text: String, delimiter: Char, missing: String): String = text.substringBefore(delimiter, missing)
}
