/*
 * Lazily yields one Locator per successive match of regex in text, each holding a frozen snapshot
 * of its match.
 */
package unnamed

import kotlin.text.Regex
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<Locator>.findAll(regex: Regex, text: CharSequence) {
            val matcher = regex.toPattern().matcher(text)
            while (matcher.find()) yield(Locator(matcher.toMatchResult(), regex, text))
        }
