/*
 * Value wrapper around one packed int: equality and hash code both come only from that int, so two
 * instances with the same packed value are interchangeable as map keys.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return this.packedValue;
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ')';
    }
}
