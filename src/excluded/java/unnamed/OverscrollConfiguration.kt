/*
 * Value object with a fixed glow color and draw padding, whose equality, hash and text form all
 * cover both fields.
 */
package unnamed

class OverscrollConfiguration {
    val glowColor: Long = ColorUtils.fromArgb(4284900966L)
    val drawPadding: DrawPadding = Paddings.create(0f, 0f, 3)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance never compares equal.
        if (other?.javaClass != OverscrollConfiguration::class.java) return false

        other as OverscrollConfiguration

        if (!ColorValue.areEqual(glowColor, other.glowColor)) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both field hashes with the 31 multiplier, covering the same fields equals
        // compares.
        var result = ColorValue.hash(glowColor)
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(" +
                "glowColor=" + ColorValue.format(glowColor) + ", " +
                "drawPadding=" + drawPadding + ")"
    }
}
