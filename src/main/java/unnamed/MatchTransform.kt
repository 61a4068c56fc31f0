package unnamed

/**
 * The mappings of a page's matches: 1 a match's first group (LanguageSourceFetcher's audio languages); EntryFactory's 21 and 22 an id found in the page or in its secure data (the match
 * itself), 23 the year a title match names (its title text, or the og:title's), null when it names none.
 */
class MatchTransform(private val kind: Int) : (MatchResult) -> Any? {
    override fun invoke(match: MatchResult): Any? = when (kind) {
        1 -> match.groupValues[1]
        23 -> match.groupValues.drop(1).firstOrNull { it.isNotEmpty() }
            ?.let { Regex("\\b((?:19|20)\\d{2})\\b").find(it)?.groupValues?.get(1)?.toInt() }
        else -> match.value
    }
}

/** EntryFactory's verdict on a page against the title asked for: it fits, it contradicts, or it cannot say. */
enum class Verdict { UYUYOR, CELISIYOR, BILINMIYOR }
