package unnamed

/** The hash steps of the code's generated hashCode methods. */
object HashMixer {
    /** (hash + text's hash) * factor. */
    @JvmStatic
    fun mixString(hash: Int, factor: Int, text: String?): Int = (hash + (text?.hashCode() ?: 0)) * factor

    /** The generated toString's last field: [value], then [suffix]. */
    @JvmStatic
    fun appendLong(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()
    /** separator, count and suffix as one label (" · 2 gizli"). */
    @JvmStatic fun joinCount(separator: String, count: Int, suffix: String): String = separator + count + suffix
}
