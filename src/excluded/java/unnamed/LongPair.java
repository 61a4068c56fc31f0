/*
 * Immutable holder for two long values, first and second, set once by the constructor.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(final long first, final long second) {
        super();
        this.first = first;
        this.second = second;
    }
}
