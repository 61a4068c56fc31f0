/*
 * A key that is compared and hashed only by its int value, so two instances with equal values are
 * interchangeable in maps and sets.
 */
package unnamed;

public final class IndexKey implements WG {
    public final int value;

    public IndexKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndexKey) && ((IndexKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final h41 a(f21 source) {
        return new Wb0(this.value, 2);
    }
}
