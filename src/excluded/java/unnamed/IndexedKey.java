package unnamed;

/**
 * Key made of an inner key plus a position, so one inner key can appear at several indices.
 */
public final class IndexedKey extends BaseKey
{
    public final BaseKey inner;
    public final int index;
    
    public IndexedKey(final BaseKey inner, final int index) {
        this.inner = inner;
        this.index = index;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof IndexedKey) {
            final IndexedKey other = (IndexedKey) o;
            if (ValueUtils.areEqual(other.inner, this.inner) && other.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int n = this.index * 31;
        // Throws if inner is null, although equals allows a null inner.
        return this.inner.hashCode() + n;
    }
}
