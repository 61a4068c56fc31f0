package unnamed

/** Hands on to kotlin.collections for the Java callers. */
object Collections2 {
    /** [mask] is the default-argument mask of joinToString: the separator is the only argument given here. */
    @JvmStatic fun joinToString(list: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        truncated: CharSequence?, @Suppress("UNUSED_PARAMETER") mask: Int): String =
        list.joinToString(separator, prefix ?: "", postfix ?: "", truncated = truncated ?: "...")

    @JvmStatic fun <T> sortedWith(list: Iterable<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)

    @JvmStatic fun <T> distinct(items: Iterable<T>): List<T> = items.distinct()

    @JvmStatic fun <T> drop(items: Iterable<T>, count: Int): List<T> = items.drop(count)
}
