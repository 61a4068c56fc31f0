package unnamed

import java.util.regex.Matcher

/** Hands on to kotlin.text.Regex for the Java callers. */
object RegexFinder {
    @JvmStatic fun find(regex: Regex, input: CharSequence): Sequence<MatchResult> = regex.findAll(input)

    /** The first match of [matcher]'s pattern in [input] from [from], as Regex.find gives it. */
    @JvmStatic fun findMatch(matcher: Matcher, from: Int, input: CharSequence): MatchResult? = matcher.pattern().toRegex().find(input, from)
}
