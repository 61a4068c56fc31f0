package unnamed

/** Kotlin standard library classes under the code's invented names. */
typealias RegexReplacer = Regex
