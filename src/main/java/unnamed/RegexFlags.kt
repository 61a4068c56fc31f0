package unnamed

import java.util.regex.Pattern

/** Hands on to kotlin.text for the Java callers. */
object RegexFlags {
    /** The flags with UNICODE_CASE added when CASE_INSENSITIVE is set, as kotlin.text.Regex compiles its options. */
    @JvmStatic fun ensureUnicodeCase(flags: Int): Int =
        if (flags and Pattern.CASE_INSENSITIVE != 0) flags or Pattern.UNICODE_CASE else flags
}
