package unnamed

/** Hands on to kotlin.collections for the Java callers. */
object Arrays2 {
    @JvmStatic fun <T> asList(array: Array<T>): ArrayList<T> = ArrayList(array.asList())

    @JvmStatic fun <T> listOf(array: Array<T>): List<T> = kotlin.collections.listOf(*array)

    @JvmStatic fun <T> singletonList(item: T): List<T> = kotlin.collections.listOf(item)

    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
