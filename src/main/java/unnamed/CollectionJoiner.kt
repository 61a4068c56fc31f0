package unnamed

/** Hands on to kotlin.collections for the Java callers (joinToString with its R8 default mask). */
object CollectionJoiner {
    @JvmStatic fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    @JvmStatic fun <T> lastOrNull(items: List<T>): T? = items.lastOrNull()

    @JvmStatic fun <T> plus(items: Collection<T>, more: Iterable<T>): List<T> = items + more
}
