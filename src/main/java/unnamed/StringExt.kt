package unnamed

/** Hands on to kotlin.text for the Java callers. */
object StringExt {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)

    /** [mask] is the default-argument mask of indexOf: the text, the start index and ignoreCase are given. */
    @JvmStatic fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean,
        @Suppress("UNUSED_PARAMETER") mask: Int): Int = text.indexOf(string, startIndex, ignoreCase)

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun last(text: CharSequence): Char = text.last()

    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic fun substringAfter(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)

    /** The text after the first [delimiter] (the path after a URL's host), the text itself when it has none. */
    @JvmStatic fun beforeSlash(text: String, delimiter: Char): String = text.substringAfter(delimiter, text)

    @JvmStatic fun substringAfterLast(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)

    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    @JvmStatic fun substringBeforeLast(text: String, delimiter: Char): String = text.substringBeforeLast(delimiter)

    @JvmStatic fun take(n: Int, text: String): String = text.take(n)

    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}
