package unnamed

/** The hash step of generated hashCode methods: (hash + value's hash) * factor, a null value counting 0. */
object HashCodes {
    @JvmStatic fun hashStep(hash: Int, factor: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
