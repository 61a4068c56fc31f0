package unnamed

class AndroidPointerIconType(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equality symmetric; a subclass instance never
        // equals this one.
        if (AndroidPointerIconType::class.java != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
