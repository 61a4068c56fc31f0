package unnamed

/** Kotlin standard library classes under the code's invented names. */
typealias RegexReplacer = Regex
typealias Pair3<A, B, C> = Triple<A, B, C>
typealias MutableListBuilder = List<Pair3<String, Any, Any>>
