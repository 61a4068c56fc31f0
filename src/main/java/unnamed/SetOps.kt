package unnamed

/** Hands on to kotlin.collections' set operators for the Java callers. */
object SetOps {
    @JvmStatic fun <T> minus(set: Set<T>, other: Iterable<*>): Set<T> = set.filterTo(LinkedHashSet()) { it !in other.toSet() }

    @JvmStatic fun plus(set: Set<*>, other: Iterable<*>): LinkedHashSet<Any?> = LinkedHashSet<Any?>(set).apply { addAll(other) }
}
