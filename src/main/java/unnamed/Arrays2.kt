package unnamed

/** Hands on to kotlin.collections for the Java callers. */
object Arrays2 {
    @JvmStatic fun <T> asList(array: Array<T>): ArrayList<T> = ArrayList(array.asList())

    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
