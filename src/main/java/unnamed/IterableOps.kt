package unnamed

/** Hands on to kotlin.collections' joinToString for the Java callers. */
object IterableOps {
    @JvmStatic fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = CollectionJoiner.joinToString(items, separator, prefix, postfix, transform, mask)
}
