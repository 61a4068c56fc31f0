package unnamed

/** Hands on to kotlin.sequences for the Java callers. */
object SequenceOps {
    @JvmStatic fun <T, R> map(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)

    @JvmStatic fun <T, R : Any> mapNotNull(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)

    @JvmStatic fun <T> distinct(sequence: Sequence<T>): Sequence<T> = sequence.distinct()

    @JvmStatic fun <T> firstOrNull(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
